/*
 * Writes the pocket preference and watch position preference strings into a preferences DataStore,
 * each under its own fixed key. CustomizationLocalDataSource reads these keys back as flows, and
 * its cleanCustomizationPrefs, like the account and cart versions, removes them.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telnovan.android.data.local.extention.put

class ChoiceDialogLocalDataSource(private val dataStore: DataStore<Preferences>) {
    /**
     * storing pocket pref data
     */
    suspend fun putPocketPrefData(
        pocketPref: String,
    ) {
        dataStore.put(
            stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"), pocketPref
        )
    }

    /**
     * storing watch pref data
     */
    suspend fun putWatchPrefData(
        pocketPref: String,
    ) {
        dataStore.put(
            stringPreferencesKey("com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"), pocketPref
        )
    }
}
