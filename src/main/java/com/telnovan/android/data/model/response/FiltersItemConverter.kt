/*
 * Turns FiltersItem lists into Gson JSON strings and back.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FiltersItemConverter {
    fun fromObject(tag: List<FiltersItem>?): String = Gson().toJson(tag)

    fun fromString(value: String?): List<FiltersItem> {
        // The anonymous TypeToken keeps the element type that erasure drops, so Gson builds
        // FiltersItem objects.
        return Gson().fromJson(value, object : TypeToken<List<FiltersItem>>() {}.type)
    }
}
