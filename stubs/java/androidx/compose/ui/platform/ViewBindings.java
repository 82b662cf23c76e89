// Stand-in for ViewBinding's ViewBindings.findChildViewById, under the name (and argument order:
// id first) that the app's binding classes call.
package androidx.compose.ui.platform;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
