/*
 * Converts ItemData lists to JSON text and back through Gson, one new instance per call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LiningColorItemConverter {
    fun fromObject(tag: List<ItemData>?): String = Gson().toJson(tag)

    /**
     * Decoding uses TypeToken so each element becomes ItemData.
     */
    fun fromString(value: String?): List<ItemData> =
            Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
}
