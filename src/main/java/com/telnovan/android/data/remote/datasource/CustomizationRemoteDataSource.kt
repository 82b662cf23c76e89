/*
 * Reads the current user's cart and either adds a new item or replaces the item at a given
 * position. The user is saved in the background after each change.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.Item
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry

class CustomizationRemoteDataSource {
    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    fun addCartItem(cartItem: Item) {
        User.current().addItem(cartItem)
        User.current().saveInBackground()
    }

    fun editCartItem(cartItem: Item, index: Int) {
        // Note the argument order: User.editCartItem takes the index first, then the item.
        User.current().editCartItem(index, cartItem)
        User.current().saveInBackground()
    }
}
