/*
 * Gson request body that carries a Date under the JSON key createdAt.
 */
package com.telnovan.android.data.model.request

import java.util.Date

import com.google.gson.annotations.SerializedName

data class RequestGetMeasurementDate(
    @SerializedName("createdAt")
    var date: Date
)
