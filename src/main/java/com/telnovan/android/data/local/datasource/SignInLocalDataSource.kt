/*
 * Stores the user ID token string in a Preferences DataStore through the put extension. No read
 * method is defined here.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telnovan.android.data.local.extention.put

/**
 * Renaming this string would leave any token already saved under the old name unreachable.
 */
private const val KEY_USER_ID_TOKEN = "com.TelnoVan.TelnoVan.data.local.datasource.UserIdToken"
class SignInLocalDataSource (private val dataStore: DataStore<Preferences>) {
    private val stringUserIdTokenKey = stringPreferencesKey(KEY_USER_ID_TOKEN)

    suspend fun setUserIdToken(userIdToken: String) = dataStore.put(stringUserIdTokenKey, userIdToken)

}
