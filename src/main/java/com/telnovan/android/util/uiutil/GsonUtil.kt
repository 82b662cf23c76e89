/*
 * Reads typed values from a Gson `JsonObject`, falling back to the caller's default when the key
 * is missing or holds the wrong JSON type. No method throws for an absent key or a type mismatch.
 */
package com.telnovan.android.util.uiutil

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object GsonUtil {
    fun getInteger(o: JsonObject, key: String?, defaultValue: Int?): Int? {
        if (o.has(key)) {
            if (o.get(key) is JsonPrimitive) {
                val value = o.getAsJsonPrimitive(key)
                // A string such as "5" is a primitive but not a number, so it yields the default.
                // A fractional number is narrowed to `Int`.
                if (value.isNumber) {
                    return value.asInt
                }
            }
        }
        return defaultValue
    }

    fun getObject(o: JsonObject, key: String?, defaultValue: JsonObject): JsonObject {
        if (o.has(key)) {
            // Arrays, primitives and JSON null all fail this check and return `defaultValue`.
            if (o.get(key) is JsonObject)
                return o.getAsJsonObject(key)
        }
        return defaultValue
    }

    fun getString(o: JsonObject, key: String?, defaultValue: String?): String? {
        if (o.has(key)) {
            if (o.get(key) is JsonPrimitive) {
                val value = o.getAsJsonPrimitive(key)
                // Numbers and booleans are not converted to text; they yield the default.
                if (value.isString) {
                    return value.asString
                }
            }
        }
        return defaultValue
    }
}
