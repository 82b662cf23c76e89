/*
 * Holds two boolean flags read from the JSON keys read and write.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class Yamg5Es1CO(
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("write")
    val write: Boolean
)
