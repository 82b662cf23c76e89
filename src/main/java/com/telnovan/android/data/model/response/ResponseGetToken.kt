/*
 * Gson model wrapping a single Result read from the "result" key.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseGetToken(

    @SerializedName("result")
    val result: Result

)
