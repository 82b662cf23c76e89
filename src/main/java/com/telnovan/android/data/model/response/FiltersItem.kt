/*
 * Holds one filter option from a response. Gson maps each upper-case JSON key to the field of the
 * same name, and all four fields are declared as non-null strings.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

data class FiltersItem(
    @field:SerializedName("FILTER") val FILTER: String,
    @field:SerializedName("BACKEND_NAME") val BACKEND_NAME: String,
    @field:SerializedName("HUMAN_READABLE_NAME") val HUMAN_READABLE_NAME: String,
    @field:SerializedName("COLOR_CODE") val COLOR_CODE: String,
)
