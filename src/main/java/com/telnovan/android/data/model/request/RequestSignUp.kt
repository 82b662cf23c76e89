/*
 * Gson request body for account sign-up with credentials, name, height_in, units and an optional
 * upload id.
 */
package com.telnovan.android.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The email property is written under the JSON key username, so the body has no email key; only
 * __uploadId has a default, left empty when omitted.
 */
data class RequestSignUp(
    @SerializedName("username")
    var email: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("height_in")
    var height_in: Int,
    @SerializedName("measurementUnits")
    var measurementUnits: String,
    @SerializedName("__uploadId")
    var __uploadId: String = ""
)
