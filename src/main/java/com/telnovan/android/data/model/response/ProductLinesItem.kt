/*
 * Holds one Gson-parsed product line: its name, its option lists and its shipping estimate
 * parameters, read from JSON keys that contain spaces.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class ProductLinesItem(
    @SerializedName("Options")
    val options: Options,
    @SerializedName("Shipping Estimate Parameters")
    val shippingEstimateParameters: ShippingEstimateParameters,
    @SerializedName("Name")
    val name: String
)
