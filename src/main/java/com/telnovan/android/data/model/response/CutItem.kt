/*
 * Gson response model holding an item's backend name, readable name, preview file, detail image
 * list and texts.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * This class has no Room annotations, so it is not a table of its own.
 */
data class CutItem(
    @SerializedName("DETAILS_IMAGES")
    val DETAILS_IMAGES: List<String>,
    @SerializedName("BACKEND_NAME")
    val BACKEND_NAME: String,
    @SerializedName("ITEM_PREVIEW_FILE")
    val ITEM_PREVIEW_FILE: String,
    @SerializedName("FLAVOR_TEXT")
    val FLAVOR_TEXT: String,
    @SerializedName("DETAILS_TEXT")
    val DETAILS_TEXT: String,
    @SerializedName("HUMAN_READABLE_NAME")
    val HUMAN_READABLE_NAME: String
)
