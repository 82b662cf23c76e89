/*
 * Lets one listener class serve two CheckoutFragment buttons. The case number chosen at
 * construction sends the click, with the fragment and the clicked view, to the add-address handler
 * for 0 or the buy handler otherwise.
 */
package com.telnovan.android.ui.features.checkout;

import android.view.View;

public final class CheckoutFourthClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int caseId;
    public final CheckoutFragment checkoutFragment;

    public CheckoutFourthClickListener(CheckoutFragment checkoutFragment, int caseId) {
        this.caseId = caseId;
        this.checkoutFragment = checkoutFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        CheckoutFragment checkoutFragment = this.checkoutFragment;
        switch (caseId) {
            case 0:
                CheckoutFragment.onAddAddressClick(checkoutFragment, view);
                return;
            // Any caseId but 0, including negatives, takes this branch.
            default:
                CheckoutFragment.onBuyClick(checkoutFragment, view);
                return;
        }
    }
}
