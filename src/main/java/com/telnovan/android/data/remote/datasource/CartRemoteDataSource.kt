/*
 * Backs the cart screen. It reads the current user's cart and total price, checks login and
 * measurement-video state, asks a Cloud Function about an existing upload, and changes quantities
 * or removes entries. Each change edits the current user and then starts a background save. The
 * change is therefore sent without blocking, and the result is not reported to the caller.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.parse.ParseCloud
import bolts.Task
import com.google.common.collect.ImmutableMap

class CartRemoteDataSource {

    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    val totalCartPriceDollars: Double
        get() = User.current().computeTotalCartPriceDollars()

    fun isLoggedIn(): Boolean {
        return User.current().isLoggedIn
    }

    fun hasRecordedMeasurementVideo(): Boolean {
        return User.current().hasRecordedMeasurementVideo()
    }

    /**
     * Every read of this property starts a new Cloud Function call with empty parameters and
     * returns a fresh Task.
     */
    val measurementDate: Task<Map<String, String>>
        get() = ParseCloud.callFunctionInBackground("hasPossibleUploadJSON", ImmutableMap.of<String, Any>())

    fun incrementCartItem(index: Int) {
        User.current().incrementCartItemQuantity(index)
        User.current().saveInBackground()
    }

    fun decrementCartItem(index: Int) {
        User.current().decrementCartItemQuantity(index)
        User.current().saveInBackground()
    }

    fun removeCartItem(cartItem: CartItem, index: Int) {
        User.current().removeCartItem(index)
        User.current().saveInBackground()
    }

    /**
     * Removes several entries with a single save afterwards. How a null indexSet is handled
     * depends on User.removeCartItems.
     */
    fun removeCartItems(indexSet: Iterable<Int>?) {
        User.current().removeCartItems(indexSet)
        User.current().saveInBackground()
    }
}
