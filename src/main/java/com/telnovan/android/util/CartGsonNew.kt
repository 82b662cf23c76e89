/*
 * Reads and writes CartItem values as Gson JSON, picking the DetailRenderers entry by the "Type"
 * key on input and by the item on output, with reading going through fromGsonNew.
 */
package com.telnovan.android.util

import com.google.gson.JsonObject
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.ui.common.DetailRenderers

/**
 * GSON serialization for [CartItem]. Uses [DetailRenderers].
 */
object CartGsonNew {
    fun fromGson(json: JsonObject): CartItem {
        // A missing "Type" key falls back to "Shirt".
        val type = if (!json.has("Type")) "Shirt" else json.getAsJsonPrimitive("Type").asString
        return DetailRenderers[type].fromGsonNew(json)
    }

    fun toGson(item: CartItem): JsonObject = DetailRenderers[item].toGson(item)

    fun fromGson(jsonString: String): CartItem = fromGson(Serializer.toGsonObject(jsonString))
}
