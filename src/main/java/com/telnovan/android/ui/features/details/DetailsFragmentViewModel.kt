/*
 * Exposes the details screen's customization preferences, monogram initial and cart operations by
 * passing each call straight to the repository it is given. Flows are returned unchanged for the
 * UI to collect. The other calls either suspend, launch their own coroutine, or run on the
 * caller's thread.
 */
package com.telnovan.android.ui.features.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnovan.android.data.model.Item
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.repository.DetailsFragmentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DetailsFragmentViewModel(private val repository: DetailsFragmentRepository) : ViewModel() {

    suspend fun putMonogramInitial(initial: String) {
        repository.putMonogramInitial(initial)
    }

    fun getWatchPrefs(): Flow<String> {
        return repository.getWatchPrefs()
    }

    fun getPocketPrefs(): Flow<String> {
        return repository.getPocketPrefs()
    }

    fun getSelectedShopType(): Flow<String?> {
        return repository.getSelectedShopType()
    }

    fun getMonogramInitial(): Flow<String?> {
        return repository.getMonogramInitial()
    }

    fun cleanCustomizationPrefs() {
        // This is fire-and-forget: it runs on viewModelScope and moves to the IO dispatcher, so
        // the call returns at once and the work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.cleanCustomizationPrefs()
            }
        }
    }

    fun hasRecordedMeasurementVideo(): Boolean = repository.hasRecordedMeasurementVideo()

    fun addCartItem(cartItem: Item) = repository.addCartItem(cartItem)

    fun getCartItems(): List<CartEntry> = repository.getCartItems()
}
