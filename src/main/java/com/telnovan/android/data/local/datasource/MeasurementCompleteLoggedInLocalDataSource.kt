/*
 * Keeps a Preferences DataStore; its cleanCustomizationPrefs suspends but touches no stored
 * entries.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class MeasurementCompleteLoggedInLocalDataSource(private val store: DataStore<Preferences>) {

    suspend fun cleanCustomizationPrefs() {
    }
}
