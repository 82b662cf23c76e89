/*
 * Forwards a dialog click, with the dialog and button index, to one of two static cancel handlers.
 * caseId 0 goes to the navigation activity's handler and any other value to the cart holder's. No
 * host object is kept, so both handlers work from the dialog alone.
 */
package com.telnovan.android.ui.common.base;

import android.content.DialogInterface;

import com.telnovan.android.ui.features.cart.CartListAdapter;

public final class BaseDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog handler this listener forwards to.
    public final int caseId;

    public BaseDialogClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.caseId != 0) {
            CartListAdapter.CartListHolder.cancelDialog(dialogInterface, which);
        } else {
            BaseNavigationActivity.onTitledDialogCancel(dialogInterface, which);
        }
    }
}
