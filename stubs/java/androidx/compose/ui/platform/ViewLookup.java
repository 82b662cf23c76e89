// Stand-in for ViewBinding's ViewBindings.findChildViewById, under the name (and argument order:
// id first) that four binding classes call; findChildView is the same look-up.
package androidx.compose.ui.platform;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
