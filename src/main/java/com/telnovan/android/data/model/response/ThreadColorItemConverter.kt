/*
 * Serializes a list of ItemData to JSON text and parses it back; a null list is written as the
 * JSON text null.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ThreadColorItemConverter {
    fun fromObject(tag: List<ItemData>?): String {
        return Gson().toJson(tag)
    }

    fun fromString(value: String?): List<ItemData> {
        return Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
    }
}
