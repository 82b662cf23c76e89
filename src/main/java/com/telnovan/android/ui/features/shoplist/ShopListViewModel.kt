/*
 * Passes the selected shop type name to the repository; callers must invoke it from a coroutine.
 */
package com.telnovan.android.ui.features.shoplist

import androidx.lifecycle.ViewModel
import com.telnovan.android.data.repository.ShopListRepository

class ShopListViewModel(
    var repository: ShopListRepository
) : ViewModel() {
    suspend fun putSelectedShopType(typeName: String) {
        repository.putSelectedShopType(typeName)
    }
}
