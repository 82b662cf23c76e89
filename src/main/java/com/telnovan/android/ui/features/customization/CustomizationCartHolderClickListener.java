/*
 * Forwards clicks to one of four static handlers chosen by the id given at construction: ids 0 to
 * 2 reach CustomizationVPAdapter handlers with an adapter and two text views, and any other id
 * reaches the cart list holder's secondary handler. The untyped slots are cast on each click, so
 * what they must hold depends on the id.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.TextView;

import com.telnovan.android.data.model.adapter.CartItem;
import com.telnovan.android.ui.features.cart.CartListAdapter;

public final class CustomizationCartHolderClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * For ids 0 to 2, first must be the adapter and second and third the TextViews; for any other
     * id, first is the holder, second the CartListAdapter and third the CartItem.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CustomizationCartHolderClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onVestNo((CustomizationVPAdapter) this.first, (TextView) this.second, (TextView) this.third, view);
                return;
            case 1:
                CustomizationVPAdapter.onContrastCollarYes((CustomizationVPAdapter) this.first, (TextView) this.second, (TextView) this.third, view);
                return;
            case 2:
                CustomizationVPAdapter.onBeltLoopsNo((CustomizationVPAdapter) this.first, (TextView) this.second, (TextView) this.third, view);
                return;
            default:
                // Slot order here differs from CustomizationCartClickListener's cart case, where
                // first holds the CartItem; mixing them up fails with a ClassCastException on
                // click.
                CartListAdapter.CartListHolder.onItemSecondaryClick((CartItem) this.third, (CartListAdapter.CartListHolder) this.first, (CartListAdapter) this.second, view);
                return;
        }
    }
}
