/*
 * Reads and writes customization choices in a preferences DataStore: the selected shop type, the
 * monogram initial, and the pocket and watch position preferences. Each getter returns a Flow and
 * passes an empty string as the default. cleanCustomizationPrefs removes the monogram, pocket and
 * watch keys in one edit and leaves the shop type in place.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telnovan.android.data.local.extention.get
import com.telnovan.android.data.local.extention.put
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class CustomizationLocalDataSource(private val dataStore: DataStore<Preferences>) {
    suspend fun cleanCustomizationPrefs() {
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"))
            preferences.remove(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"))
            preferences.remove(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"))
        }
    }

    fun getSelectedShopType(): Flow<String> {
        // distinctUntilChanged drops consecutive equal values, so collectors hear of the shop type
        // only when the string itself changes.
        return dataStore.get(stringPreferencesKey("com.TelnoVan.TelnoVan.SELECTED_SHOP_TYPE"), "").distinctUntilChanged()
    }

    fun getMonogramInitial(): Flow<String> {
        return dataStore.get(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"), "")
    }

    suspend fun putMonogramInitial(monogramInitial: String) {
        dataStore.put(
            stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"), monogramInitial
        )
    }

    /**
     * The pocket and watch values read here are written by ChoiceDialogLocalDataSource under the
     * same keys.
     */
    fun getPocketPrefs(): Flow<String> {
        return dataStore.get(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"), "")
    }

    fun getWatchPrefs(): Flow<String> {
        return dataStore.get(stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"), "")
    }
}
