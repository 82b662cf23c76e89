/*
 * Room converter that turns a list of nullable ItemData into a JSON string column and back, using
 * Gson.
 */
package com.telnovan.android.data.model.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ButtonColorItemConverter {
    @TypeConverter
    fun fromString(value: String?): List<ItemData?> {
        // The TypeToken carries the element type, so entries come back as ItemData and not as
        // maps.
        val listType = object : TypeToken<List<ItemData?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromObject(tag: List<ItemData?>?): String {
        return Gson().toJson(tag)
    }
}
