/*
 * Routes clicks to one of two static handlers on CheckoutSuccessFragment, choosing by the id fixed
 * at construction and passing along the stored fragment and the clicked view.
 */
package com.telnovan.android.ui.features.checkoutsuccess;

import android.view.View;

public final class CheckoutSuccessSecondaryListener implements View.OnClickListener {
    public final int actionId;
    public final CheckoutSuccessFragment fragment;

    public CheckoutSuccessSecondaryListener(CheckoutSuccessFragment checkoutSuccessFragment, int i) {
        this.actionId = i;
        this.fragment = checkoutSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 reaches onKeepShoppingClick; any other value, 1 included, goes to
        // onZipStateClick.
        switch (this.actionId) {
            case 0:
                CheckoutSuccessFragment.onKeepShoppingClick(this.fragment, view);
                return;
            default:
                CheckoutSuccessFragment.onZipStateClick(this.fragment, view);
                return;
        }
    }
}
