/*
 * Reads the current user's cart and video flag, and adds items to the cart.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.Item
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry

class DetailsRemoteDataSource {
    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    fun hasRecordedMeasurementVideo(): Boolean {
        return User.current().hasRecordedMeasurementVideo()
    }

    /**
     * addItem changes the in-memory user first; saveInBackground then returns at once, before the
     * server has the item.
     */
    fun addCartItem(cartItem: Item) {
        User.current().addItem(cartItem)
        User.current().saveInBackground()
    }
}
