/*
 * Gson request body that sends a replacement shipping address for one order.
 */
package com.telnovan.android.data.model.request

import java.util.HashMap
import com.google.gson.annotations.SerializedName

/**
 * Each map entry becomes a string field in one nested JSON object.
 */
data class RequestModifyShippingAddress(
    @SerializedName("shippingAddress")
    var shippingAddress: HashMap<String,String>,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("postponeVerification")
    var postponeVerification: Boolean
)
