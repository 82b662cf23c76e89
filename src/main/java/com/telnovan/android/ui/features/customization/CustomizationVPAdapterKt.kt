/*
 * Helpers that treat a list of key/value pairs as an ordered map keyed by each pair's first value.
 */
package com.telnovan.android.ui.features.customization

import java.util.ArrayList

fun findByKey(list: ArrayList<Pair<String, String>>, key: String): Boolean {
    for (index in 0 until list.size) {
        if (list[index].first == key) {
            return true
        }
    }
    return false
}

/**
 * Every pair whose key matches is replaced, not only the first one. A pair is appended only when
 * no key matched, so [("Pocket","Yes")] plus ("Pocket","No") gives [("Pocket","No")].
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
