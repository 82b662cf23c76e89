package com.telnovan.android.ui.features.customization

import com.telnovan.android.ui.common.*
import java.util.ArrayList

/**
 * Linear scan by key. An empty list gives false.
 */
fun findByKey(list: ArrayList<Pair<String, String>>, key: String): Boolean {
    for (index in 0 until list.size) {
        if (list[index].first == key) {
            return true
        }
    }
    return false
}

/**
 * Upsert by key: every matching pair is replaced in place, and m is appended only if none matched.
 */
fun addPairToList(list: ArrayList<Pair<String, String>>, m: Pair<String, String>) {
    var checkAdd = true
    for (index in 0 until list.size) {
        if (list[index].first == m.first) {
            checkAdd = false
            list[index] = m
        }
    }
    if (checkAdd) {
        list.add(m)
    }
}

/**
 * The customization pages' key for the product line's type name that ShopListFragment stores.
 */
val String.shopType: String
    get() = when (this) {
        Shirt.typeName -> "dressShirts"
        Pants.typeName -> "dressPants"
        Suit.typeName -> "suits"
        Jeans.typeName -> "jeans"
        Blazer.typeName -> "blazers"
        Vests.typeName -> "vests"
        WFHPantsFivePocket.typeName -> "workFromHomePantsFivePocket"
        WFHPantsChino.typeName -> "workFromHomePantsChino"
        ShortSleeveShirt.typeName -> "shortSleeveShirts"
        ShortSleevePolo.typeName -> "shortSleevePoloShirts"
        Tee.typeName -> "tees"
        LongTee.typeName -> "longTees"
        LongSleevePolo.typeName -> "longSleevePoloShirts"
        WomanJeans.typeName -> "womenJeans"
        Chinos.typeName -> "chinos"
        Shorts.typeName -> "shorts"
        WFHShortsChino.typeName -> "workFromHomeShortsChino"
        else -> this
    }
