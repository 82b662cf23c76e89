/*
 * Stores app settings and data in one private SharedPreferences file. Primitives use the store's
 * typed getters and setters, and any other object is saved as a string made by Serializer.
 * Companion helpers take any Context and do the string work, while instance methods use the stored
 * Application and either call the store directly or call those helpers. Every write goes through
 * apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package com.telnovan.android.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.telnovan.android.util.Serializer
import com.google.common.collect.ImmutableList

class DataStorageInterface(context: Application) {

    private val context: Application = context

    companion object {

        /**
         * All keys share this one file whatever their type, so reading a key with a getter of a
         * different type makes SharedPreferences throw ClassCastException.
         */
        private const val PREFERENCES_FILE = "com.telnovan.android.Preferences"

        private fun getStore(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        }

        private fun putString(context: Context, key: String?, value: String?) {
            getStore(context).edit().putString(key, value).apply()
        }

        /**
         * Returns null for an absent key without calling the deserializer.
         */
        fun <T> getNullOk(context: Context, key: String?, clazz: Class<T>?): T? {
            return getStore(context).getString(key, null)?.let {
                Serializer.deserialize(
                    it,
                    clazz
                )
            }
        }


        fun <T> put(context: Context, key: String?, value: T) {
            putString(context, key, Serializer.serialize(value))
        }


        /**
         * If serialization returns null, nothing is written and any earlier value under the key
         * stays.
         */
        fun <T> put(context: Context, key: String?, value: T, typeToken: TypeToken<T>?) {
            Serializer.serialize(value, typeToken)?.let { putString(context, key, it) }
        }
    }

    fun remove(key: String?) {
        getStore(context).edit().remove(key).apply()
    }


    fun put(key: String?, value: Int) {
        getStore(context).edit().putInt(key, value).apply()
    }


    fun put(key: String?, value: Float) {
        getStore(context).edit().putFloat(key, value).apply()
    }


    fun put(key: String?, value: Long) {
        getStore(context).edit().putLong(key, value).apply()
    }


    fun put(key: String?, value: Boolean) {
        getStore(context).edit().putBoolean(key, value).apply()
    }


    fun <T> put(key: String?, value: T) {
        put(context, key, value)
    }


    fun <T> put(key: String?, value: T, typeToken: TypeToken<T>?) {
        put(context, key, value, typeToken)
    }


    fun get(key: String?, defaultValue: Int): Int {
        return getStore(context).getInt(key, defaultValue)
    }


    fun get(key: String?, defaultValue: Float): Float {
        return getStore(context).getFloat(key, defaultValue)
    }


    fun get(key: String?, defaultValue: Long): Long {
        return getStore(context).getLong(key, defaultValue)
    }


    fun get(key: String?, defaultValue: Boolean): Boolean {
        return getStore(context).getBoolean(key, defaultValue)
    }


    /**
     * Unlike getNullOk, this passes the stored string on even when the key is absent, so
     * Serializer decides what happens then.
     */
    fun <T> get(key: String?, clazz: Class<T>?): T {
        return Serializer.deserialize(getStore(context).getString(key, null), clazz)
    }


    fun <T> get(key: String?, typeToken: TypeToken<T>?): T {
        return Serializer.deserialize(getStore(context).getString(key, null), typeToken)
    }


    fun <T> getNullOk(key: String, clazz: Class<T>?): T? {
        return getNullOk(context, key, clazz)
    }


    /**
     * Does the same null check as the companion helper, but with a TypeToken because the companion
     * only takes a Class.
     */
    fun <T> getNullOk(key: String?, typeToken: TypeToken<T>?): T? {
        return getStore(context).getString(key, null)?.let {
            Serializer.deserialize(
                it,
                typeToken
            )
        }
    }


    /**
     * An absent key or a null result gives an empty ImmutableList, which throws on any change, so
     * callers must copy it before adding items.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getList(key: String?, typeToken: TypeToken<List<T>>?): List<T> {
        // Falls back to the shared empty immutable list
        return getNullOk(key, typeToken) ?: ImmutableList.of()
    }
}
