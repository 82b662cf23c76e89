/*
 * Builds the shop's product-line catalogue as two shared top-level lists, one for men and one for
 * women, plus the display titles the entries use. Both lists stay empty until initShopLists runs,
 * so it must be called before the catalogue is read. Each call empties both lists and refills them
 * in a fixed order, so calling it again rebuilds the lists instead of adding duplicates. Each
 * entry pairs a garment object's typeName with a display title and a drawable resource.
 */
package com.telnovan.android.data

import com.telnovan.android.R
import com.telnovan.android.data.model.pojo.ProductLine
import com.telnovan.android.ui.common.Blazer
import com.telnovan.android.ui.common.Chinos
import com.telnovan.android.ui.common.Jeans
import com.telnovan.android.ui.common.LongSleevePolo
import com.telnovan.android.ui.common.LongTee
import com.telnovan.android.ui.common.Pants
import com.telnovan.android.ui.common.Shirt
import com.telnovan.android.ui.common.ShortSleevePolo
import com.telnovan.android.ui.common.ShortSleeveShirt
import com.telnovan.android.ui.common.Shorts
import com.telnovan.android.ui.common.Suit
import com.telnovan.android.ui.common.Tee
import com.telnovan.android.ui.common.WFHPantsChino
import com.telnovan.android.ui.common.WFHShortsChino
import com.telnovan.android.ui.common.WomanJeans

/**
 * The reference is fixed but the contents change, and this one list is shared by every reader;
 * entries appear in the order initShopLists adds them.
 */
val MENS_PRODUCT_LINE = arrayListOf<ProductLine>()
val WOMAN_PRODUCT_LINE = arrayListOf<ProductLine>()

/**
 * Display titles passed to ProductLine; JEANS is used by both the men's and the women's jeans
 * entries.
 */
const val SHORTS = "Shorts"
const val TEES = "Tees"
const val SHORT_SLEEVE = "Short Sleeves"
const val SHIRTS = "Shirts"
const val POLOS = "Polos"
const val LONG_SLEEVE_TEES = "Long Sleeve Tees"
const val LONG_SLEEVE_POLOS = "Long Sleeve Polos"
const val SUITS = "Suits"
const val JEANS = "Jeans"
const val DRESS_PANTS = "Dress Pants"
const val CHINOS = "Chinos"
const val WFH_PANTS = "WFH Pants"
const val WFH_SHORTS = "WFH Shorts"
const val BLAZERS = "Blazers"

fun initShopLists() {
    // Clean old lists.
    MENS_PRODUCT_LINE.removeAll(MENS_PRODUCT_LINE.toList())
    // Each list is emptied by removing a snapshot copy of itself, so both are empty before the
    // adds below.
    WOMAN_PRODUCT_LINE.removeAll(WOMAN_PRODUCT_LINE.toList())

    // Populate list with all product lines and relative information
    MENS_PRODUCT_LINE += ProductLine(
        Shirt.typeName,
        SHIRTS,
        R.drawable.image_productline_shirts
    )
    MENS_PRODUCT_LINE += ProductLine(
        Suit.typeName,
        SUITS,
        R.drawable.image_productline_suits
    )
    MENS_PRODUCT_LINE += ProductLine(
        Jeans.typeName,
        JEANS,
        R.drawable.image_productline_jeans
    )
    MENS_PRODUCT_LINE += ProductLine(
        Pants.typeName,
        DRESS_PANTS,
        R.drawable.image_productline_pants
    )
    // This title is an inline literal rather than one of the constants above, so editing a
    // constant does not change it.
    MENS_PRODUCT_LINE += ProductLine(
        WFHPantsChino.typeName,
        "Performance Chinos",
        R.drawable.image_productline_performance_chinos
    )
    MENS_PRODUCT_LINE += ProductLine(
        Blazer.typeName,
        BLAZERS,
        R.drawable.image_productline_blazers
    )
    MENS_PRODUCT_LINE += ProductLine(
        ShortSleeveShirt.typeName,
        SHORT_SLEEVE,
        R.drawable.image_productline_shortsleeve
    )
    MENS_PRODUCT_LINE += ProductLine(
        Chinos.typeName,
        CHINOS,
        R.drawable.image_productline_chinos
    )
    // This is also a literal title, kept apart from the plain SHORTS entry added next.
    MENS_PRODUCT_LINE += ProductLine(
        WFHShortsChino.typeName,
        "Performance Shorts",
        R.drawable.image_productline_wfhchinoshorts
    )
    MENS_PRODUCT_LINE += ProductLine(
        Shorts.typeName,
        SHORTS,
        R.drawable.image_productline_shorts
    )
    MENS_PRODUCT_LINE += ProductLine(
        ShortSleevePolo.typeName,
        POLOS,
        R.drawable.image_productline_short_polo
    )
    MENS_PRODUCT_LINE += ProductLine(
        Tee.typeName,
        TEES,
        R.drawable.image_productline_tees
    )
    MENS_PRODUCT_LINE += ProductLine(
        LongTee.typeName,
        LONG_SLEEVE_TEES,
        R.drawable.image_productline_longtee
    )
    MENS_PRODUCT_LINE += ProductLine(
        LongSleevePolo.typeName,
        LONG_SLEEVE_POLOS,
        R.drawable.image_productline_long_polo
    )
    // This is the only women's entry; it reuses the JEANS title but has its own type name and
    // image.
    WOMAN_PRODUCT_LINE += ProductLine(
        WomanJeans.typeName,
        JEANS,
        R.drawable.image_productline_woman_jeans
    )
}
