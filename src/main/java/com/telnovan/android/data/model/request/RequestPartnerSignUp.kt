/*
 * Gson request body for a partner sign-up.
 */
package com.telnovan.android.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both strings default to empty, so callers need give only height_in, and Gson still sends the
 * empty values.
 */
data class RequestPartnerSignUp(
    @SerializedName("height_in")
    var height_in: Int,
    @SerializedName("measurementUnits")
    var measurementUnits: String = "",
    @SerializedName("__uploadId")
    var __uploadId: String = ""
)
