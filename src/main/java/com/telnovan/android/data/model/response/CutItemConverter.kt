/*
 * Turns CutItem lists into Gson JSON strings and back.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CutItemConverter {
    fun fromObject(tag: List<CutItem>?): String = Gson().toJson(tag)

    fun fromString(value: String?): List<CutItem> {
        // The anonymous TypeToken subclass keeps the list's element type, which erasure would
        // otherwise drop.
        return Gson().fromJson(value, object : TypeToken<List<CutItem>>() {}.type)
    }
}
