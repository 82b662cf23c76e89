/*
 * Sends an order's changed shipping address to the modifyShippingAddressOnOrderSubmission cloud
 * function and returns the background Task.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.request.RequestModifyShippingAddress
import com.parse.ParseCloud
import bolts.Task
import com.google.common.collect.ImmutableMap

class ShippingRemoteDataSource {

    fun modifyShippingAddress(request: RequestModifyShippingAddress): Task<Map<String, String>> {
        // postponeVerification is always true. Guava's ImmutableMap.of rejects null values, so
        // shippingAddress and orderId must be non-null.
        return ParseCloud.callFunctionInBackground("modifyShippingAddressOnOrderSubmission", ImmutableMap.of(
            "shippingAddress",
            request.shippingAddress,
            "orderId",
            request.orderId,
            "postponeVerification",
            true)
        )
    }
}
