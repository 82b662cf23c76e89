/*
 * Turns FabricItem lists into Gson JSON strings and back, keyed by the SerializedName names.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FabricItemConverter {
    fun fromObject(tag: List<FabricItem>?): String = Gson().toJson(tag)

    fun fromString(value: String?): List<FabricItem> {
        // The TypeToken subclass carries List<FabricItem> past type erasure.
        return Gson().fromJson(value, object : TypeToken<List<FabricItem>>() {}.type)
    }
}
