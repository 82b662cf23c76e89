package com.telnovan.android.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only height_in must be given; measurementUnits and __uploadId default to empty strings.
 */
data class RequestPartnerSignUp(
    @b_2("height_in")
    var height_in: Int,
    @b_2("measurementUnits")
    var measurementUnits: String = "",
    @b_2("__uploadId")
    var __uploadId: String = ""
)
