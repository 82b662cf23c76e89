/*
 * Room converter that writes a list of nullable ItemData as JSON text and parses it back with
 * Gson.
 */
package com.telnovan.android.data.model.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CuffItemConverter {

    @TypeConverter
    fun fromString(value: String?): List<ItemData?> {
        val listType = object : TypeToken<List<ItemData?>?>() {}.type
        return Gson().fromJson(value, listType)
    }
    @TypeConverter
    fun fromObject(tag: List<ItemData?>?): String {
        // A null list becomes the JSON literal null.
        return Gson().toJson(tag)
    }
}
