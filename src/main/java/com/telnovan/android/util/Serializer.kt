/*
 * Converts between objects, JSON text and Gson or org.json trees through two Gson instances that
 * share one configuration, one compact and one pretty-printed. Map and list conversions use fixed
 * generic types, so nested objects and arrays come back as maps and lists. Under Gson's default
 * untyped handling, numbers come back as Double, so 5 reads back as 5.0.
 */
package com.telnovan.android.util

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

object Serializer {
    private val JSON_PARSER = JsonParser()

    private val GSON: Gson = defaultBuilder().create()
    private val GSON_PRETTY: Gson = defaultBuilder().setPrettyPrinting().create()

    private val TYPE_OBJECT = object : TypeToken<Map<String, Any?>>() {
    }.type
    private val TYPE_ARRAY = object : TypeToken<List<Any?>>() {
    }.type

    /**
     * GSON and GSON_PRETTY are both built here, so an adapter or option added here applies to
     * every method; serializeNulls keeps null members, so a map entry with a null value is written
     * as "key": null.
     */
    private fun defaultBuilder(): GsonBuilder {
        return GsonBuilder()
                .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
                .serializeNulls()
    }

    fun toMap(`object`: JSONObject): Map<String, Any?> {
        return GSON.fromJson(`object`.toString(), TYPE_OBJECT)
    }

    fun toList(array: JsonArray?): List<Any?> {
        return GSON.fromJson(array, TYPE_ARRAY)
    }

    fun <T> serialize(`object`: T): String {
        return GSON.toJson(`object`)
    }

    fun <T> serialize(`object`: T, clazz: Class<out T>): String {
        return GSON.toJson(`object`, clazz)
    }

    @JvmStatic
    fun <T> serialize(`object`: T, typeToken: TypeToken<T>?): String? {
        // A null token yields null instead of serializing by runtime class, which is why only this
        // overload returns String?.
        return if (typeToken != null) GSON.toJson(`object`, typeToken.type) else null
    }

    @JvmStatic
    fun <T> prettify(`object`: T): String {
        return GSON_PRETTY.toJson(`object`)
    }

    fun <T> deserialize(json: String?, clazz: Class<out T>?): T {
        return GSON.fromJson(json, clazz)
    }

    fun <T> deserialize(json: String?, typeToken: TypeToken<T>?): T {
        return GSON.fromJson(json, if (typeToken != null) typeToken.type else null)
    }

    fun fromMap(map: Map<String, Any?>?): JsonObject? {
        // Writes the map to JSON text and parses that text back into a Gson tree; a null map
        // returns null rather than a JsonNull element, and fromList below works the same way.
        return if (map == null) null else JSON_PARSER.parse(GSON.toJson(map, TYPE_OBJECT)).asJsonObject
    }

    @JvmStatic
    fun fromList(list: List<Any?>?): JsonArray? {
        return if (list == null) null else JSON_PARSER.parse(GSON.toJson(list, TYPE_ARRAY)).asJsonArray
    }

    fun toMap(`object`: JsonObject?): Map<String, Any?> {
        return GSON.fromJson(`object`, TYPE_OBJECT)
    }

    private fun toGsonElement(json: String?): JsonElement {
        return JSON_PARSER.parse(json)
    }

    fun toGsonArray(json: String?): JsonArray {
        return toGsonElement(json).asJsonArray
    }

    fun toGsonObject(json: String?): JsonObject {
        return toGsonElement(json).asJsonObject
    }

}
