/*
 * Passes customization and cart actions from the screen through to CustomizationRepository.
 */
package com.telnovan.android.ui.features.customization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.model.Item
import com.telnovan.android.data.repository.CustomizationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomizationViewModel(
    private val repository: CustomizationRepository
) : ViewModel() {

    /**
     * Runs synchronously on the caller's thread. The same is true of editCartItem, where position
     * picks the cart entry to edit.
     */
    fun addCartItem(cartItem: Item) {
        repository.addCartItem(cartItem)
    }

    fun editCartItem(cartItem: Item, position: Int) {
        repository.editCartItem(cartItem, position)
    }

    fun cleanCustomizationPrefs() {
        // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // The repository call runs on the IO dispatcher.
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repository.cleanCustomizationPrefs() }
        }
    }

    /**
     * These getters call the repository on every access and cache nothing.
     */
    val cartItems get() = repository.getCartItems()

    val selectedShopType get() = repository.getSelectedShopType()

    val pocketPrefs get() = repository.getPocketPrefs()

    val watchPrefs get() = repository.getWatchPrefs()

    val monogramInitial get() = repository.getMonogramInitial()

    /**
     * Must be called from a coroutine. It runs on the caller's dispatcher, because no context
     * switch is made here.
     */
    suspend fun putMonogramInitial(initial: String) {
        repository.putMonogramInitial(initial)
    }
}
