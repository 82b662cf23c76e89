/*
 * Converts a list of ItemData to JSON text and back; fromString uses an anonymous TypeToken so
 * Gson gets the element type.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VentsItemConverter {
    fun fromObject(tag: List<ItemData>?): String {
        return Gson().toJson(tag)
    }

    fun fromString(value: String?): List<ItemData> {
        return Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
    }
}
