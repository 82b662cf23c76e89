/*
 * Serializes an ItemData list to a JSON string and parses it back, a new Gson per call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NeckStyleItemConverter {
    fun fromObject(tag: List<ItemData>?): String = Gson().toJson(tag)

    /**
     * The anonymous TypeToken keeps the element type as ItemData.
     */
    fun fromString(value: String?): List<ItemData> =
            Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
}
