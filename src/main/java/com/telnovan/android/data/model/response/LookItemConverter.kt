/*
 * Turns a LookItem list into JSON text and back using Gson, one instance per call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LookItemConverter {
    fun fromObject(tag: List<LookItem>?): String = Gson().toJson(tag)

    /**
     * TypeToken carries the element type so entries decode as LookItem.
     */
    fun fromString(value: String?): List<LookItem> =
            Gson().fromJson(value, object : TypeToken<List<LookItem>>() {}.type)
}
