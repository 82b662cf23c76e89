/*
 * Room converter that keeps a list of product lines in one text column as a JSON array.
 */
package com.telnovan.android.data.model.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AllProductLinesItemConverter {
    @TypeConverter
    fun fromString(value: String?): List<AllProductLinesItem> {
        // The TypeToken keeps the generic element type, so Gson builds AllProductLinesItem objects
        // rather than maps.
        val listType = object : TypeToken<List<AllProductLinesItem?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromObject(tag: List<AllProductLinesItem?>?): String {
        return Gson().toJson(tag)
    }
}
