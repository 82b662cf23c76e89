package com.telnovan.android.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * The email property carries the "username" tag; only __uploadId may be omitted, defaulting to an
 * empty string.
 */
data class RequestSignUp(
    @b_2("username")
    var email: String,
    @b_2("password")
    var password: String,
    @b_2("firstName")
    var firstName: String,
    @b_2("lastName")
    var lastName: String,
    @b_2("height_in")
    var height_in: Int,
    @b_2("measurementUnits")
    var measurementUnits: String,
    @b_2("__uploadId")
    var __uploadId: String = ""
)
