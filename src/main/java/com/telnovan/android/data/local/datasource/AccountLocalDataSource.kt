/*
 * Removes the monogram initial, pocket preference and watch position preference from a preferences
 * DataStore, the same keys that ChoiceDialogLocalDataSource writes and
 * CustomizationLocalDataSource reads.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class AccountLocalDataSource(private val store: DataStore<Preferences>) {
    suspend fun cleanCustomizationPrefs() {
        // All three removals run inside one edit block, so they are applied together as one
        // update.
        store.edit { preferences ->
            preferences.remove(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"))
            preferences.remove(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"))
            preferences.remove(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"))
        }
    }
}
