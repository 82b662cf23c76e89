/*
 * Reads the current user's gender and cart, and reports whether the cart needs upper- or
 * lower-body measurements. It also adds cart entries and sets the measurement-video flag.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry

class HowMeasuringWorkRemoteDataSource {
    val gender: User.Gender
        get() = User.current().gender

    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    fun setHasRecordedMeasurementVideo() {
        // Unlike addCartItems, no saveInBackground follows the change here.
        User.current().setHasRecordedMeasurementVideo()
    }

    fun addCartItems(cartItems: List<CartEntry>?) {
        User.current().addCartItems(cartItems)
        User.current().saveInBackground()
    }

    fun doesCurrentCartRequireLowerBody(): Boolean {
        return User.current().doesCurrentCartRequireLowerBody()
    }

    fun doesCurrentCartRequireUpperBody(): Boolean {
        return User.current().doesCurrentCartRequireUpperBody()
    }
}
