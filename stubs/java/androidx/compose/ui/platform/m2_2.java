// Stand-in for ViewBinding's ViewBindings.findChildViewById, under the name (and argument order:
// id first) that the app's binding classes call.
package androidx.compose.ui.platform;

import android.view.View;

public final class m2_2 {
    private m2_2() {
    }

    public static <T extends View> T h(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
