/*
 * Gson response wrapper holding a single Yamg5Es1CO object under its own JSON key.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class ACL(
    @SerializedName("yamg5Es1CO")
    val yamg5Es1CO: Yamg5Es1CO
)
