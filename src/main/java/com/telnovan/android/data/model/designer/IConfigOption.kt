/*
 * Describes a selectable design option: optional prices, preview and detail image URIs, details
 * text, filter and categories, plus a lookup of string fields by key.
 */
package com.telnovan.android.data.model.designer

import android.net.Uri
import com.google.common.base.Optional

interface IConfigOption : IIdentifiable {
    val priceInDollars: Optional<Int>

    val flavorText: Optional<String>

    val pantsPriceInDollars: Int?

    val optionType: String

    val itemPreviewFile: Uri

    val detailsText: String?

    val hasDetailsView: Boolean

    val detailsImages: List<Uri>?

    val highResDetailsImages: List<Uri>?

    val filter: String?

    val categories: Set<String>

    val vestPrice: Optional<Int>

    val defaultButtonColor: String?

    fun getString(key: String): String?
}
