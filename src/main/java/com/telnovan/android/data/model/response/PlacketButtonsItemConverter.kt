/*
 * Converts a list of ItemData to a JSON string and back, creating a new Gson instance on each
 * call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlacketButtonsItemConverter {
    fun fromObject(tag: List<ItemData>?): String = Gson().toJson(tag)

    fun fromString(value: String?): List<ItemData> {
        return Gson().fromJson(value, object : TypeToken<List<ItemData>>() {}.type)
    }
}
