/*
 * Clears the monogram initial, pocket and watch customization entries from a Preferences DataStore
 * in a single edit transaction. It uses the same key strings as DetailsFragmentDataSource and
 * ShopListLocalDataSource.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

private const val POCKET_PREFS_K = "com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"
private const val MONOGRAM_CHARACTERS_INITIAL =
    "com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"
private const val WATCH_POSITION_PREFS_K = "com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"

class SignUpLocalDataSource(private val store: DataStore<Preferences>) {

    suspend fun cleanCustomizationPrefs() {
        store.edit {
            it.remove(stringMonogramInitialKey)
            it.remove(stringPocketPrefsKey)
            it.remove(stringWatchPrefsKey)
        }
    }

    /**
     * These keys are declared below cleanCustomizationPrefs, but that function reads them only
     * when it runs, after construction. By then they are initialized.
     */
    private val stringMonogramInitialKey = stringPreferencesKey(MONOGRAM_CHARACTERS_INITIAL)
    private val stringPocketPrefsKey = stringPreferencesKey(POCKET_PREFS_K)
    private val stringWatchPrefsKey = stringPreferencesKey(WATCH_POSITION_PREFS_K)
}
