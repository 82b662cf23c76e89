/*
 * Marks onboarding as passed by storing the given gender string under the on-boarding key, so the
 * stored value is the gender itself.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telnovan.android.data.local.extention.put

class DecidedOnBoardingLocalDataSource(private val store: DataStore<Preferences>) {
    suspend fun setOnBoardingPassed(gender: String) = store.put(
        stringPreferencesKey("key_on_boarding"),
        gender
    )
}
