/*
 * Maps item type keys to their renderer objects and exposes some of those objects as named
 * constants; callers look up a renderer by cart item, by item or by raw type key.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.Item
import com.telnovan.android.data.model.adapter.CartItem

object DetailRenderers {
    val SHORT_SLEEVE_SHIRT = ShortSleeveShirt

    val SUIT = Suit

    val PANTS = Pants

    val BLAZER = Blazer

    val JEANS = Jeans

    val CHINOS = Chinos

    val SHORTS = Shorts

    val TEE = Tee

    val LONG_TEE = LongTee

    val WOMAN_JEANS = WomanJeans

    val SHORT_SLEEVE_POLO = ShortSleevePolo

    val LONG_SLEEVE_POLO = LongSleevePolo

    val WFH_PANTS_FIVE_POCKET = WFHPantsFivePocket
    val WFH_PANTS_CHINO = WFHPantsChino
    val WFH_SHORTS_CHINO = WFHShortsChino

    val MASK = Mask

    val WOMAN_MASK = WomanMask

    /**
     * Shirt and Vests appear only here, so they can be found by lookup but have no named
     * constants.
     */
    private val ALL_RENDERERS: List<DetailRenderer> = listOf(
        Shirt,
        SHORT_SLEEVE_SHIRT,
        SUIT,
        PANTS,
        Vests,
        BLAZER,
        JEANS,
        CHINOS,
        SHORTS,
        TEE,
        LONG_TEE,
        SHORT_SLEEVE_POLO,
        LONG_SLEEVE_POLO,
        WFH_PANTS_FIVE_POCKET,
        WFH_PANTS_CHINO,
        WFH_SHORTS_CHINO,
        WOMAN_JEANS,
        MASK,
        WOMAN_MASK,
    )

    /**
     * Keyed by each renderer's typeName, so Chinos is found under "Khakis"; if two renderers
     * shared a key, toMap would keep the later one.
     */
    private val DATA: Map<String, DetailRenderer> = ALL_RENDERERS
        .map { it.typeName to it }
        .toMap()

    operator fun get(item: CartItem): DetailRenderer {
        return get(item.type)
    }

    operator fun get(item: Item): DetailRenderer {
        return get(item.type)
    }

    /**
     * An unknown key makes the !! throw NullPointerException.
     */
    operator fun get(typeName: String): DetailRenderer {
        return DATA[typeName]!!
    }
}
