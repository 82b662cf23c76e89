package com.telnovan.android.ui.features.customization

import java.util.ArrayList

/**
 * Linear scan by key. An empty list gives false.
 */
fun ArrayList<Pair<String, String>>.findByKey(key: String): Boolean {
    for (index in 0 until this.size) {
        if (this[index].first == key) {
            return true
        }
    }
    return false
}

/**
 * Upsert by key: every matching pair is replaced in place, and m is appended only if none matched.
 */
fun ArrayList<Pair<String, String>>.addPairToList(m: Pair<String, String>) {
    var checkAdd = true
    for (index in 0 until this.size) {
        if (this[index].first == m.first) {
            checkAdd = false
            this[index] = m
        }
    }
    if (checkAdd) {
        this.add(m)
    }
}
