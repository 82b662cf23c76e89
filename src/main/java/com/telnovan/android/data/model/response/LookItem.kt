/*
 * Gson model of two strings taken from the JSON keys BACKEND_NAME and HUMAN_READABLE_NAME.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class LookItem(
                    @SerializedName("BACKEND_NAME")
                val BACKEND_NAME: String,
                @SerializedName("HUMAN_READABLE_NAME")
                val HUMAN_READABLE_NAME: String)
