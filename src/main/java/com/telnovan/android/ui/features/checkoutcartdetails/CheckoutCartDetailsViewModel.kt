/*
 * Passes cart data through to CheckoutCartDetailsRepository. Removal is forwarded unchanged, and
 * `cartItems` is read from the repository on every access, with no caching.
 */
package com.telnovan.android.ui.features.checkoutcartdetails

import androidx.lifecycle.ViewModel
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.repository.CheckoutCartDetailsRepository

class CheckoutCartDetailsViewModel(
    private val repository: CheckoutCartDetailsRepository
) : ViewModel() {

    fun removeCartItem(cartItem: CartItem, position: Int) {
        repository.removeCartItem(cartItem, position)
    }

    val cartItems: List<CartEntry>? get() = repository.cartItems

}
