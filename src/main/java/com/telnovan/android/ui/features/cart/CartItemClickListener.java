/*
 * Carries a cart item plus two helper objects into a view click and forwards them to either the
 * cart list's plus handler or the checkout list's bind handler. Each constructor fixes the case
 * number, so the types of target and argument are settled at construction and match the casts in
 * onClick.
 */
package com.telnovan.android.ui.features.cart;

import android.view.View;

import com.telnovan.android.data.model.adapter.CartItem;
import com.telnovan.android.ui.features.checkout.CheckoutListAdapter;

public final class CartItemClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int caseId;
    public final Object target;
    public final Object argument;
    public final CartItem cartItem;

    /**
     * Checkout form: caseId 1, with the adapter as target and the holder as argument.
     */
    public CartItemClickListener(CheckoutListAdapter checkoutListAdapter, CartItem cartItem, CheckoutListAdapter.CheckoutListHolder checkoutListHolder) {
        this.caseId = 1;
        this.target = checkoutListAdapter;
        this.cartItem = cartItem;
        this.argument = checkoutListHolder;
    }

    /**
     * Cart form: caseId 0, with the holder as target and the adapter as argument, the reverse of
     * the checkout form.
     */
    public CartItemClickListener(CartItem cartItem, CartListAdapter.CartListHolder cartListHolder, CartListAdapter cartListAdapter) {
        this.caseId = 0;
        this.cartItem = cartItem;
        this.target = cartListHolder;
        this.argument = cartListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        CartItem cartItem = this.cartItem;
        switch (caseId) {
            case 0:
                CartListAdapter.CartListHolder.onPlusClick(cartItem, (CartListAdapter.CartListHolder) target, (CartListAdapter) argument, view);
                return;
            // Only caseId 1 reaches here, because the two constructors set no value other than 0
            // or 1.
            default:
                CheckoutListAdapter.CheckoutListHolder.onBindItemClick((CheckoutListAdapter) target, cartItem, (CheckoutListAdapter.CheckoutListHolder) argument, view);
                return;
        }
    }
}
