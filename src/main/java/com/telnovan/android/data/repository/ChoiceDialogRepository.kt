/*
 * Writes the watch and pocket preference strings to local storage; both suspend calls pass
 * straight through to the local data source.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.ChoiceDialogLocalDataSource

class ChoiceDialogRepository(
    private val localDataSource: ChoiceDialogLocalDataSource
) {
    suspend fun putWatchPrefData(watchPref: String) { localDataSource.putWatchPrefData(watchPref) }
    suspend fun putPocketPrefData(pocketPref: String) { localDataSource.putPocketPrefData(pocketPref) }
}
