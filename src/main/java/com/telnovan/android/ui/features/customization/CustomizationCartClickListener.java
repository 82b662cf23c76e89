/*
 * Serves as one click listener for two screens: ids 0 and 1 forward to customization handlers on
 * CustomizationVPAdapter, and any other id forwards to the cart list item handler. The three
 * untyped slots are cast on each click to the types the chosen handler needs, so what they must
 * hold depends on the id.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.TextView;

import com.telnovan.android.data.model.adapter.CartItem;
import com.telnovan.android.ui.features.cart.CartListAdapter;

public final class CustomizationCartClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Untyped so one class can carry either an adapter and two text views or a cart item, adapter
     * and holder; a mismatch with the id only shows as a ClassCastException at click time.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CustomizationCartClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onCuffedHemYes((CustomizationVPAdapter) this.first, (TextView) this.second, (TextView) this.third, view);
                return;
            case 1:
                CustomizationVPAdapter.onContrastCollarNo((CustomizationVPAdapter) this.first, (TextView) this.second, (TextView) this.third, view);
                return;
            default:
                // The cart handler takes the slots out of order: first is the CartItem, third the
                // holder and second the CartListAdapter, so callers must build the listener in
                // that order.
                CartListAdapter.CartListHolder.onItemClick((CartItem) this.first, (CartListAdapter.CartListHolder) this.third, (CartListAdapter) this.second, view);
                return;
        }
    }
}
