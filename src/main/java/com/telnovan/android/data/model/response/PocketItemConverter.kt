/*
 * Serializes an ItemData list to JSON text and parses it back; a null list becomes the string
 * "null".
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PocketItemConverter {
    fun fromObject(tag: List<ItemData>?): String = Gson().toJson(tag)

    fun fromString(value: String?): List<ItemData> {
        return Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
    }
}
