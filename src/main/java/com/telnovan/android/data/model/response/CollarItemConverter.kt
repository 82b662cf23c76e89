/*
 * Room converter that keeps a list of nullable ItemData in one text column, encoded as JSON by
 * Gson.
 */
package com.telnovan.android.data.model.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CollarItemConverter {

    @TypeConverter
    fun fromString(value: String?): List<ItemData?> {
        // The TypeToken keeps the generic element type, so Gson builds ItemData entries.
        val listType = object : TypeToken<List<ItemData?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromObject(tag: List<ItemData?>?): String {
        return Gson().toJson(tag)
    }
}
