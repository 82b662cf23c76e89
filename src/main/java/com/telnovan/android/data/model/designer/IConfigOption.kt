package com.telnovan.android.data.model.designer

import android.net.Uri
import com.google.common.base.Optional

/**
 * A designer choice that ConfigOption builds from backend JSON.
 */
interface IConfigOption : IIdentifiable {
    fun getPriceInDollars(): Optional<Int>

    fun getFlavorText(): Optional<String>

    /**
     * Nullable, unlike the wrapped prices above.
     */
    fun getPantsPriceInDollars(): Int?

    fun getOptionType(): String

    fun getItemPreviewFile(): Uri

    fun getDetailsText(): String?

    fun getHasDetailsView(): Boolean

    fun getDetailsImages(): List<Uri>?

    fun getHighResDetailsImages(): List<Uri>?

    fun getFilter(): String?

    fun getCategories(): Set<String>

    fun getVestPrice(): Optional<Int>

    fun getDefaultButtonColor(): String?

    fun getString(key: String): String?
}
