/*
 * Saves and reloads the option choices for one garment/option pair as a JSON array string in
 * App.dsi storage, under a key that formKey builds from the two names. storeChoicesStatic writes
 * the array. fetchChoices reads it back and wraps each element in a ConfigOption tagged with the
 * option name. Both calls must get the same garment and name to reach the same slot.
 */
package com.telnovan.android.data.model.custom

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.telnovan.android.data.model.cdn.ConfigOption
import com.telnovan.android.data.model.designer.IConfigOption
import com.telnovan.android.ui.App
import com.telnovan.android.util.Serializer

/** Domain object for custom fabrics and styles. */
class GalleryProductOption private constructor(
        val garmentName: String,
        val optionName: String) {

    /**
     * Storage keys have the form "com.telnovan.android.designer.v2.<garment>.<name>", so each
     * garment/option pair gets its own slot.
     */
    companion object Statics {
        private const val KEY_PREFIX = "com.telnovan.android.designer.v2"

        fun make(garment: String, key: String): GalleryProductOption {
            return GalleryProductOption(garment, key)
        }

        fun fetchChoices(garment: String, name: String) : List<IConfigOption> {
            val key = formKey(garment, name)
            // If App.dsi is null or nothing is stored, the null result becomes the string "null"
            // through toString, and the next check turns that into an empty list.
            val json = App.dsi?.getNullOk(key, String::class.java).toString()
            val result = mutableListOf<IConfigOption>()
            if(json == "null") {
                return result
            }
            // Each array element must be a JSON object, because asJsonObject throws for anything
            // else.
            for(choice in Serializer.toGsonArray(json)) {
                val backendJson = choice.asJsonObject
                val parsedChoice = ConfigOption(backendJson, name)
                result.add(parsedChoice)
            }
            return result
        }

        fun storeChoicesStatic(
                garment: String,
                name: String,
                choices: List<JsonObject>) {
            val key = formKey(garment, name)
            val storage = App.dsi!!
            val json = JsonArray()
            for (option in choices) {
                val choice = option ?: JsonNull.INSTANCE
                json.add(choice)
            }
            storage.put(key, json.toString())
        }

        private fun formKey(name: String, value: String) = "$KEY_PREFIX.$name.$value"
    }
}
