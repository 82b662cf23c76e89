// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById (not served here), with the
// argument order (id first) that the app's binding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.compose.ui.platform.ViewFinder;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
