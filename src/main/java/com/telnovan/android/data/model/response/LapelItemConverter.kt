/*
 * Turns an ItemData list into a JSON string and back with Gson, building a new Gson per call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LapelItemConverter {
    /**
     * A null list is written as the JSON text null.
     */
    fun fromObject(tag: List<ItemData>?): String = Gson().toJson(tag)

    /**
     * The TypeToken keeps the element type, so entries decode as ItemData.
     */
    fun fromString(value: String?): List<ItemData> =
            Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
}
