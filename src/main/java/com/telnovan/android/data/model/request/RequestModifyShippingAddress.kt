package com.telnovan.android.data.model.request

import java.util.HashMap
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every address field is held as a String-to-String map entry, so non-text values must be
 * converted first.
 */
data class RequestModifyShippingAddress(
    @b_2("shippingAddress")
    var shippingAddress: HashMap<String,String>,
    @b_2("orderId")
    var orderId: String,
    @b_2("postponeVerification")
    var postponeVerification: Boolean
)
