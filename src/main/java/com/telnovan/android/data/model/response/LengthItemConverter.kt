/*
 * Turns an ItemData list into a JSON string and back, creating a new Gson each call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LengthItemConverter {
    fun fromObject(tag: List<ItemData>?): String = Gson().toJson(tag)

    fun fromString(value: String?): List<ItemData> =
            Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
}
