/*
 * Holds three mutable LiveData fields that other code can set and observe, and clears the
 * repository's customization preferences in a coroutine tied to viewModelScope, so the work is
 * cancelled when the ViewModel is cleared.
 */
package com.telnovan.android.ui.activity.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnovan.android.data.repository.ShopListRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopListSharedViewModel(private val repository: ShopListRepository) :
    ViewModel() {

    var userLogoutAndChangeGender = MutableLiveData<Boolean>()
    var mutableUiFields = MutableLiveData<String>()
    var removeCartFromDetails = MutableLiveData<String>()

    fun cleanCustomizationPrefs() {
        viewModelScope.launch {
            // Dispatchers.IO keeps the repository call off the main thread, and launch returns at
            // once without waiting for it to finish.
            withContext(Dispatchers.IO) {
                repository.cleanCustomizationPrefs()
            }
        }
    }
}
