/*
 * Gson model of a response whose JSON keys contain spaces, so each field is mapped by
 * @SerializedName to its exact key.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseAll(

    @SerializedName("Skynet Timestamp")
    val skynetTimestamp: String,

    @SerializedName("All Product Lines")
    val allProductLines: List<AllProductLinesItem>,

    @SerializedName("Sources")
    val sources: List<String>,

    @SerializedName("Product Lines")
    val productLines: List<ProductLinesItem>,

    @SerializedName("Contact")
    val contact: Contact

)
