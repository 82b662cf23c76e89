package com.telnovan.android.data.model.pojo

import com.google.gson.JsonObject
import com.telnovan.android.data.model.Item
import com.telnovan.android.ui.common.DetailRenderers
import com.telnovan.android.util.Serializer

/**
 * One line of the cart: an item and how many of it. Stored on the user, and sent to the server,
 * as the item's JSON (with its "Type") plus "Quantity".
 */
class CartEntry(val item: Item, val quantity: Int) {

    val totalCostInDollars: Double
        get() = item.priceInDollars.toDouble() * quantity

    fun toGson(): JsonObject =
        DetailRenderers[item].toGson(item).also { it.addProperty(QUANTITY, quantity) }

    companion object {
        private const val TYPE = "Type"
        private const val QUANTITY = "Quantity"

        /** Entries saved before types existed have no "Type": they are shirts. */
        @JvmStatic
        fun fromGson(json: JsonObject): CartEntry {
            val type = if (json.has(TYPE)) json[TYPE].asString else "Shirt"
            val quantity = if (json.has(QUANTITY)) json[QUANTITY].asInt else 1
            return CartEntry(DetailRenderers[type].fromGson(json), quantity)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun toList(entries: List<CartEntry>?): ArrayList<Map<String, Any>>? =
            entries?.mapTo(ArrayList()) { Serializer.toMap(it.toGson()) as Map<String, Any> }
    }
}
