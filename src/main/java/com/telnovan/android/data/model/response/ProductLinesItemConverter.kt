/*
 * Converts ProductLinesItem lists to and from JSON with Gson.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProductLinesItemConverter {
    fun fromObject(tag: List<ProductLinesItem>?): String = Gson().toJson(tag)

    fun fromString(value: String?): List<ProductLinesItem> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds ProductLinesItem
        // objects rather than maps.
        return Gson().fromJson(value, object : TypeToken<List<ProductLinesItem>>() {}.type)
    }
}
