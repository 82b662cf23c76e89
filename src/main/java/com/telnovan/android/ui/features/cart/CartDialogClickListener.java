/*
 * Binds a cart item, its row holder and the owning adapter to a dialog button. A click calls the
 * holder's remove-confirmed handler with all three, plus the dialog and button index. There is no
 * case switch, so every click takes this one path.
 */
package com.telnovan.android.ui.features.cart;

import android.content.DialogInterface;

import com.telnovan.android.data.model.adapter.CartItem;

public final class CartDialogClickListener implements DialogInterface.OnClickListener {
    public final CartListAdapter adapter;
    public final CartListAdapter.CartListHolder holder;
    public final CartItem cartItem;

    public CartDialogClickListener(CartItem cartItem, CartListAdapter.CartListHolder cartListHolder, CartListAdapter cartListAdapter) {
        this.adapter = cartListAdapter;
        this.holder = cartListHolder;
        this.cartItem = cartItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartListAdapter.CartListHolder.onRemoveConfirmed(this.holder, this.adapter, this.cartItem, dialogInterface, which);
    }
}
