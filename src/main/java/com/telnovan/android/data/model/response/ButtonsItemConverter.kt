/*
 * Gson-backed Room converter that saves a list of nullable ItemData as JSON text and reads it
 * back.
 */
package com.telnovan.android.data.model.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ButtonsItemConverter {

    @TypeConverter
    fun fromString(value: String?): List<ItemData?> {
        val listType = object : TypeToken<List<ItemData?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromObject(tag: List<ItemData?>?): String {
        // A null list is serialized as the JSON literal null.
        return Gson().toJson(tag)
    }
}
