/*
 * Converts Item objects to and from Gson JSON by delegating to the renderer that DetailRenderers
 * returns for a type name or for an item.
 */
package com.telnovan.android.util

import com.google.gson.JsonObject
import com.telnovan.android.data.model.Item
import com.telnovan.android.ui.common.DetailRenderers

/**
 * GSON serialization for [Item]. Uses [DetailRenderers].
 */
object CartGson {
    fun fromGson(json: JsonObject): Item {
        // Objects without a "Type" key are read as "Shirt".
        val type = if (!json.has("Type")) "Shirt" else json.getAsJsonPrimitive("Type").asString
        return DetailRenderers[type].fromGson(json)
    }

    fun toGson(item: Item): JsonObject = DetailRenderers[item].toGson(item)

    fun fromGson(jsonString: String): Item = fromGson(Serializer.toGsonObject(jsonString))
}
