/*
 * Validates and converts one named field of an item, taken either from an editor-state map or from
 * a JSON object. Both extractData and extractJson fall back to default when the field is absent
 * and reject a missing required field. They then pass the value through checkValue. For string
 * fields, checkValue enforces the options list and maps the value through displayedOverrides; for
 * other fields it requires a ConfigOption. Every failure is an IllegalArgumentException whose
 * message starts with the caller's name and the key.
 */
package com.telnovan.android.data.model

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telnovan.android.data.model.cdn.ConfigOption

/**
 * Describes a field in an item, mostly whether or not it's required, and (in the case of string
 * fields) what the string fields allowed are.
 */
data class FieldInfo(
    val key: String,
    val required: Boolean,
    val isString: Boolean = false,
    val displayedOnCart: String? = null,
    val default: Any? = null,
    val options: List<String>? = null,
    val displayedOverrides: Map<String, String>? = null
) {
    /**
     * Label shown to users; it falls back to the raw key when displayedOnCart is null.
     */
    val humanReadableName: String = displayedOnCart ?: key

    private fun parseString(value: Any, name: String): String {
        return (value as? String) ?: throw IllegalArgumentException("$name.$key not a string (is $value)")
    }

    private fun checkConfigOption(value: Any, name: String): ConfigOption {
        return (value as? ConfigOption) ?: throw IllegalArgumentException("$name.$key not an ConfigOption (is $value)")
    }

    /**
     * A string value must appear in options when options is set, and is then swapped for its
     * displayedOverrides entry if there is one; e.g. options ["Yes","No"] with override
     * "Yes"->"Monogrammed" turns "Yes" into "Monogrammed". A non-string value is returned
     * unchanged once confirmed to be a ConfigOption.
     */
    private fun checkValue(value: Any, name: String): Any {
        if (isString) {
            val stringValue = parseString(value, name)
            if (options != null && !options.contains(stringValue)) {
                throw IllegalArgumentException("$name.$key not in approved list $options (is $stringValue)")
            }
            return displayedOverrides?.get(stringValue) ?: stringValue
        }
        return checkConfigOption(value, name)
    }

    /**
     * A key mapped to null counts as missing. Since a missing required field throws first, default
     * only applies to optional fields, and null is returned when both the value and default are
     * null.
     */
    fun extractData(data: Map<String, Any?>, name: String): Any? =
        data[key].let {
            if (required && it == null) {
                throw IllegalArgumentException("$name.$key is missing")
            }
            (it ?: default)?.let { checkValue(it, name) }
        }

    /**
     * An absent key and a JSON null are handled alike; here the override lookup runs before
     * checkValue, so the options check sees the mapped string.
     */
    fun extractJson(json: JsonObject, name: String): Any? =
        json.takeIf {
            it.has(key)
        }?.get(key).let { entry ->
            if (entry == null || entry is JsonNull) {
                if (required) {
                    throw IllegalArgumentException("$name.$key required but not present")
                }
                val value = default ?: return null
                checkValue(value, name)
            } else if (isString) {
                val stringValue =
                    if (entry is JsonPrimitive && entry.isString) entry.asString
                    else throw IllegalArgumentException("$name.$key not a JSON string (is $entry)")
                checkValue(displayedOverrides?.get(stringValue) ?: stringValue, name)
            } else {
                // Non-string fields are built as a ConfigOption from the nested JSON object
                // together with the field key.
                val configOptionValue: ConfigOption =
                    if (entry is JsonObject) ConfigOption(entry, key)
                    else throw IllegalArgumentException("$name.$key not a JSON object (is $entry)")
                checkValue(configOptionValue, name)
            }
        }
}
