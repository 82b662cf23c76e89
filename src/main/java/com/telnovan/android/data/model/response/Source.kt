/*
 * Holds a response whose only field is the string under the JSON key error.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("error")
    val error: String
)
