/*
 * Writes shop list preferences through the local data source only; both methods suspend, so
 * callers must run them in a coroutine.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.ShopListLocalDataSource
import com.telnovan.android.data.remote.datasource.ShopListRemoteDataSource

class ShopListRepository(
    private val localDataSource: ShopListLocalDataSource,
    private val remoteDataSource: ShopListRemoteDataSource
) {

    suspend fun cleanCustomizationPrefs() {
        localDataSource.cleanCustomizationPrefs()
    }

    /**
     * The type name is stored as given, with no check on its value.
     */
    suspend fun putSelectedShopType(typeName: String) {
        localDataSource.putSelectedShopType(typeName)
    }
}
