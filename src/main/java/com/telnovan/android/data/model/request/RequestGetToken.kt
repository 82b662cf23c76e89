/*
 * Gson token request with credentials; uploadId is typed Any, so Gson serializes whatever value is
 * given.
 */
package com.telnovan.android.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestGetToken(
    @SerializedName("username")
    var username: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("uploadId")
    var uploadId:Any
)
