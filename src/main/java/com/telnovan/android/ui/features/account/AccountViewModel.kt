/*
 * Passes account data from AccountRepository to the UI, reading each field afresh on every access.
 * The measurement unit instead goes through User.current() and is saved in the background.
 */
package com.telnovan.android.ui.features.account

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(private val repository: AccountRepository) : ViewModel() {
    fun isLoggedIn(): Boolean = repository.isLoggedIn
    val firstName: String? get() = repository.firstName
    val lastName: String? get() = repository.lastName
    val email: String? get() = repository.email
    val gender: User.Gender get() = repository.gender

    var measurementUnit: User.MeasurementUnits get() = User.current().measurementUnits
        set(unit) {
            val user = User.current()
            user.measurementUnits = unit
            // The setter returns before this background save completes.
            user.saveInBackground()
        }

    fun cleanCustomizationPrefs() {
        viewModelScope.launch {
            // Moves the repository call off the main thread, and viewModelScope cancels it if the
            // view model is cleared.
            withContext(Dispatchers.IO) {
                repository.cleanCustomizationPrefs()
            }
        }
    }

    fun clear(context: Context) {

        val edit = context.getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE).edit()
        edit.putString("mUploadId", "")
        edit.putString("instaId", "")
        // apply() writes asynchronously, so the preferences file may not be updated yet when
        // clear() returns.
        edit.apply()
    }
}
