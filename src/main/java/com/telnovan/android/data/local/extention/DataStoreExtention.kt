/*
 * Generic read and write helpers for a Preferences DataStore, plus onboarding and cache-name
 * constants. get exposes one key as a Flow with a fallback value, and put writes one key through
 * an edit.
 */
package com.telnovan.android.data.local.extention

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences

const val OPEN_ON_BOARDING= "OPEN_ON_BOARDING"
const val PASSED_ON_BOARDING="PASSED_ON_BOARDING"
const val PREFS_NAME="cache_storage_telnovan"

const val PASS_ON_BOARDING="PASS_ON_BOARDING"

inline fun <reified T> DataStore<Preferences>.get(
    key: Preferences.Key<T>,
    default: T
): Flow<T> {
    return data.catch {
        // Read failures fall back to empty preferences
        if (it is IOException) {
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { preferences ->
        preferences.get(key) ?: default
    }
}

suspend inline fun <reified T> DataStore<Preferences>.put(
    key: Preferences.Key<T>,
    value: T
) {
    // edit applies the change as one transaction and suspends until it is written, so put returns
    // only after the write finishes.
    edit { preferences ->
        preferences.set(key, value)
    }
}
