/*
 * Saves the chosen shop type to a Preferences DataStore. It also clears the monogram, pocket and
 * watch customization entries in one edit. The key strings match DetailsFragmentDataSource, which
 * reads these values back.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telnovan.android.data.local.extention.put

private const val SELECTED_SHOP_TYPE = "com.TelnoVan.TelnoVan.SELECTED_SHOP_TYPE"
private const val POCKET_PREFS_K = "com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"
private const val MONOGRAM_CHARACTERS_INITIAL =
    "com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"
private const val WATCH_POSITION_PREFS_K = "com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"
class ShopListLocalDataSource(private val dataStore: DataStore<Preferences>) {
    private val stringMonogramInitialKey = stringPreferencesKey(MONOGRAM_CHARACTERS_INITIAL)
    private val stringPocketPrefsKey = stringPreferencesKey(POCKET_PREFS_K)
    private val stringWatchPrefsKey = stringPreferencesKey(WATCH_POSITION_PREFS_K)
    /**
     * The selected shop type is not removed, so it survives this clear.
     */
    suspend fun cleanCustomizationPrefs() {
        dataStore.edit {
            it.remove(stringMonogramInitialKey)
            it.remove(stringPocketPrefsKey)
            it.remove(stringWatchPrefsKey)
        }
    }
    suspend fun putSelectedShopType(typeName: String) = dataStore.put(selectedShopTypeKey,typeName)
    /**
     * This is declared below putSelectedShopType. The function reads it only when called, after
     * construction, so it is initialized by then.
     */
    private val selectedShopTypeKey = stringPreferencesKey(SELECTED_SHOP_TYPE)
}
