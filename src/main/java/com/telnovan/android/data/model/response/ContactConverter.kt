/*
 * Room converter that stores a single Contact as a JSON string column and rebuilds it with Gson.
 */
package com.telnovan.android.data.model.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ContactConverter {
    @TypeConverter
    fun fromString(value: String?): Contact {
        val listType: Type = object : TypeToken<Contact?>() {}.type
        // fromJson is typed as Any here, so its result is cast back to Contact.
        return Gson().fromJson<Any>(value, listType) as Contact
    }

    @TypeConverter
    fun fromObject(tag: Contact?): String {
        return Gson().toJson(tag)
    }
}
