/*
 * Supplies checkout data: the current user's cart and preferred address, plus three Parse Cloud
 * Function calls. These cover the upload check, the preferred payment method and the cart value.
 * Each call returns a Bolts Task holding the function's result map.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.MyAddress
import com.parse.ParseCloud
import bolts.Task
import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap

class CheckoutRemoteDataSource {
    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    /**
     * This is Guava's Optional, so callers check isPresent before reading the address.
     */
    val address: Optional<MyAddress>
        get() = User.current().preferredMyAddress

    val measurementDate: Task<Map<String, String>>
        get() = ParseCloud.callFunctionInBackground("hasPossibleUploadJSON", ImmutableMap.of<String, Any>())

    fun fetchPreferredPaymentMethod(): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("getPreferredPaymentMethod", ImmutableMap.of<String, Any>())
    }

    /**
     * The caller builds the whole parameter map, which is passed straight to the function.
     */
    fun fetchCartValue(parameters: Map<String, Any?>): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("getCartValueJSON_v2", parameters)
    }
}
