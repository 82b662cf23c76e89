/*
 * Gson request body for a measurement report, sending body level, gender, upload id and the
 * shouldHardcode flag under matching JSON keys.
 */
package com.telnovan.android.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestMeasurementReport(
    @SerializedName("bodyLevel")
    var bodyLevel: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("uploadId")
    var uploadId: String,
    @SerializedName("shouldHardcode")
    var shouldHardcode: Boolean
)
