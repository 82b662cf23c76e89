package com.telnovan.android.data.model.designer

import android.net.Uri
import v9.e_2

/**
 * A designer choice that ConfigOption builds from backend JSON.
 */
interface IConfigOption : IIdentifiable {
    val priceInDollars: e_2<Int>

    val flavorText: e_2<String>

    /**
     * Nullable, unlike the wrapped prices above.
     */
    val pantsPriceInDollars: Int?

    val optionType: String

    val itemPreviewFile: Uri

    val detailsText: String?

    val hasDetailsView: Boolean

    val detailsImages: List<Uri>?

    val highResDetailsImages: List<Uri>?

    val filter: String?

    val categories: Set<String>

    val vestPrice: e_2<Int>

    val defaultButtonColor: String?

    fun getString(key: String): String?
}
