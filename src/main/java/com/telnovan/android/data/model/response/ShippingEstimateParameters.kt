/*
 * Holds shipping estimate settings parsed by Gson, each field under the JSON key of the same name:
 * delivery texts for several regions plus whole-number week and business-day counts.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class ShippingEstimateParameters(
    @SerializedName("DELIVERY_TEXT_US_CANADA_WEB")
    val DELIVERY_TEXT_US_CANADA_WEB: String,
    @SerializedName("WEEKS_FROM_NEW_TO_RECEIVED")
    val WEEKS_FROM_NEW_TO_RECEIVED: Int,
    @SerializedName("DELIVERY_TEXT_CANADA")
    val DELIVERY_TEXT_CANADA: String,
    @SerializedName("DELIVERY_TEXT_INTERNATIONAL")
    val DELIVERY_TEXT_INTERNATIONAL: String,
    @SerializedName("BUSDAYS_FROM_NEW_TO_ACKNOWLEDGED")
    val BUSDAYS_FROM_NEW_TO_ACKNOWLEDGED: Int,
    @SerializedName("BUSDAYS_FROM_SHIPPED_TO_RECEIVED")
    val BUSDAYS_FROM_SHIPPED_TO_RECEIVED: Int,
    @SerializedName("BUSDAYS_FROM_ACKNOWLEDGED_TO_SHIPPED")
    val BUSDAYS_FROM_ACKNOWLEDGED_TO_SHIPPED: Int,
    @SerializedName("DELIVERY_TEXT_DOMESTIC")
    val DELIVERY_TEXT_DOMESTIC: String
)
