/*
 * Exposes the onboarding entry as a Flow of strings, read from a Preferences DataStore.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telnovan.android.data.local.extention.get
import kotlinx.coroutines.flow.Flow

class OpeningActivityLocalDataSource(private val store: DataStore<Preferences>) {
    /**
     * A new key is built from a literal on each call, not from a shared constant. Any writer must
     * use the exact same name.
     */
    fun hasSentFirstRun(): Flow<String> =
        store.get(stringPreferencesKey("key_on_boarding"), "")
}
