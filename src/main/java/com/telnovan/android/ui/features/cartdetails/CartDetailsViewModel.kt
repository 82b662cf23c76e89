/*
 * Pass-through between the cart details screen and `CartDetailsRepository`: it forwards removal
 * with the item and its position, and exposes the repository's cart list.
 */
package com.telnovan.android.ui.features.cartdetails

import androidx.lifecycle.ViewModel

import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.repository.CartDetailsRepository

class CartDetailsViewModel(
    private val repository: CartDetailsRepository
) : ViewModel() {

    fun removeCartItem(cartItem: CartItem, position: Int) {
        repository.removeCartItem(cartItem, position)
    }

    fun getCartItems() = repository.cartItems

}
