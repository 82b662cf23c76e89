/*
 * Reads and writes string preferences for a monogram initial, pocket and watch choices, and a
 * selected shop type in a Preferences DataStore. Reads go through the local get extension and
 * return a Flow. Writes go through put or a single edit block. This file writes only the monogram
 * initial.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telnovan.android.data.local.extention.get
import com.telnovan.android.data.local.extention.put
import kotlinx.coroutines.flow.Flow

/**
 * The same key strings appear in ShopListLocalDataSource and SignUpLocalDataSource. If these
 * classes share a DataStore, editing a string in only one file separates its reads from its
 * writes.
 */
private const val POCKET_PREFS_K = "com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"
private const val MONOGRAM_CHARACTERS_INITIAL =
    "com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"
private const val WATCH_POSITION_PREFS_K = "com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"
private const val SELECTED_SHOP_TYPE = "com.TelnoVan.TelnoVan.SELECTED_SHOP_TYPE"

class DetailsFragmentDataSource (private val dataStore: DataStore<Preferences>) {

    private val stringMonogramInitialKey = stringPreferencesKey(MONOGRAM_CHARACTERS_INITIAL)
    private val stringPocketPrefsKey = stringPreferencesKey(POCKET_PREFS_K)
    private val stringWatchPrefsKey = stringPreferencesKey(WATCH_POSITION_PREFS_K)

    private val selectedShopTypeKey = stringPreferencesKey(SELECTED_SHOP_TYPE)


    /**
     * All three removals happen in one edit transaction, so no reader sees a partial clear. The
     * selected shop type is kept.
     */
    suspend fun cleanCustomizationPrefs() {
        dataStore.edit {
            it.remove(stringMonogramInitialKey)
            it.remove(stringPocketPrefsKey)
            it.remove(stringWatchPrefsKey)
        }
    }
    fun getMonogramInitial(): Flow<String> = dataStore.get(stringMonogramInitialKey, "")
    suspend fun putMonogramInitial(monogramInitial: String) = dataStore.put(stringMonogramInitialKey,
        monogramInitial
    )
    fun getPocketPrefs(): Flow<String> = dataStore.get(stringPocketPrefsKey, "")
    fun getWatchPrefs(): Flow<String> = dataStore.get(stringWatchPrefsKey, "")
    /**
     * This class only reads the shop type. ShopListLocalDataSource.putSelectedShopType writes it
     * under the same key string.
     */
    fun getSelectedShopType(): Flow<String> = dataStore.get(selectedShopTypeKey, "")


}
