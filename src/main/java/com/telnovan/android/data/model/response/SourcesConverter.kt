/*
 * Turns a list of strings into JSON array text and back, using a new Gson instance on each call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SourcesConverter {
    fun fromObject(tag: List<String>?): String {
        return Gson().toJson(tag)
    }

    fun fromString(value: String?): List<String> {
        // The anonymous TypeToken keeps the List<String> element type, which erasure would
        // otherwise drop at runtime.
        return Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
    }
}
