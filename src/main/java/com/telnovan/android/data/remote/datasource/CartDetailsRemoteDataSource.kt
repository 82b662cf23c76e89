/*
 * Lists the current user's cart and removes one entry by position, then saves the user in the
 * background.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry

class CartDetailsRemoteDataSource {
    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    /**
     * The entry to remove is chosen only by its position in cartItems.
     */
    fun removeCartItem(cartItem: CartItem, index: Int) {
        User.current().removeCartItem(index)
        User.current().saveInBackground()
    }
}
