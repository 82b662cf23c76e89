/*
 * Holds a preferences DataStore behind a suspend cleanup call that makes no edits to it.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class CalculatingMeasurementsLoadingLocalDataSource(private val store: DataStore<Preferences>) {
    suspend fun cleanCustomizationPrefs() {

    }
}
