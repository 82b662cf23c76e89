/*
 * Holds a response pairing a data string with a status string, each read from the JSON key of the
 * same name.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("data")
    val data: String,
    @SerializedName("status")
    val status: String
)
