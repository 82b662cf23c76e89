package com.telnovan.android.ui.features.threeD;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.telnovan.android.util.custom.ReMeasureDialogCallback;
import com.telnovan.android.util.uiutil.Dialogs;
import com.stripe.android.view.ShippingMethodAdapter;

/**
 * Class defining the different click listeners for the ThreeDFragment dialogs.
 */
public final class ThreeDDialogClickListener implements View.OnClickListener {

    /**
     * The field which defines the type of listener.
     */
    public final int kind;

    /**
     * The instance of which the given operation will be performed.
     */
    public final Object target;

    /**
     * The item that the operations might also include.
     * Normally the dialog which is bound to the click.
     */
    public final Object extra;

    /**
     * Binds an object to the click listener depending on the type.
     *
     * @param target Object that the operation will be performed on.
     * @param extra Second object passed to the operation, normally the dialog.
     * @param kind Type of the click listener.
     */
    public ThreeDDialogClickListener(int kind, Object target, Object extra) {
        // Unlike the other listeners here, kind comes first in the argument list.
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // extra must match the kind: an AlertDialog for 0, a Dialog for 1, and a
        // ShippingMethodViewHolder for any other value. target is likewise a ThreeDFragment, a
        // ReMeasureDialogCallback or a ShippingMethodAdapter.
        switch (this.kind) {
            case 0:
                ThreeDFragment.onShareScreenshotClick((AlertDialog)extra,(ThreeDFragment) target, view);
                break;
            case 1:
                Dialogs.onMeasureErrorTryAgainClick((ReMeasureDialogCallback) target, (Dialog)extra, view);
                break;
            default:
                ShippingMethodAdapter.b((ShippingMethodAdapter)target, (ShippingMethodAdapter.ShippingMethodViewHolder)extra, view);
                break;
        }
    }
}
