/*
 * Routes clicks on the checkout success screen to one of two static handlers on
 * CheckoutSuccessFragment, picked by the id given at construction and passed the stored fragment
 * with the clicked view.
 */
package com.telnovan.android.ui.features.checkoutsuccess;

import android.view.View;

public final class CheckoutSuccessActionListener implements View.OnClickListener {
    public final int actionId;
    public final CheckoutSuccessFragment fragment;

    public CheckoutSuccessActionListener(CheckoutSuccessFragment checkoutSuccessFragment, int i) {
        this.actionId = i;
        this.fragment = checkoutSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to onTellFriendClick; every other id, such as 1 or -1, falls to
        // onCountryClick.
        switch (this.actionId) {
            case 0:
                CheckoutSuccessFragment.onTellFriendClick(this.fragment, view);
                return;
            default:
                CheckoutSuccessFragment.onCountryClick(this.fragment, view);
                return;
        }
    }
}
