/*
 * Sends a dialog click and its button index to one of two static handlers. caseId 0 goes to the
 * cart-details remove-dialog cancel and any other value to the checkout-success edit cancel. No
 * host object is stored, so each instance is defined only by its case.
 */
package com.telnovan.android.ui.features.cartdetails;

import android.content.DialogInterface;

import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessFragment;

public final class CartDetailsDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog handler this listener forwards to.
    public final int caseId;

    public CartDetailsDialogClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.caseId != 0) {
            CheckoutSuccessFragment.onEditCancelClick(dialogInterface, which);
        } else {
            CartDetailsFragment.cancelRemoveDialog(dialogInterface, which);
        }
    }
}
