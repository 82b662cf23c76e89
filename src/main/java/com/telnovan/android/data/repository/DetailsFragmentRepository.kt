/*
 * Serves the item details screen from two sources. The remote data source answers whether a
 * measurement video was recorded and reads or adds cart items, and the local one holds the shop
 * type, pocket and watch preferences and the monogram initial.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.DetailsFragmentDataSource
import com.telnovan.android.data.model.Item
import com.telnovan.android.data.remote.datasource.DetailsRemoteDataSource

class DetailsFragmentRepository(
    private val localDataSource: DetailsFragmentDataSource,
    private val remoteDataSource: DetailsRemoteDataSource
) {
    fun hasRecordedMeasurementVideo() = remoteDataSource.hasRecordedMeasurementVideo()

    fun getSelectedShopType() = localDataSource.getSelectedShopType()

    fun getCartItems() = remoteDataSource.cartItems

    fun addCartItem(cartItem: Item) { remoteDataSource.addCartItem(cartItem) }

    fun getPocketPrefs() = localDataSource.getPocketPrefs()

    fun getWatchPrefs() = localDataSource.getWatchPrefs()

    fun getMonogramInitial() = localDataSource.getMonogramInitial()

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun cleanCustomizationPrefs() { localDataSource.cleanCustomizationPrefs()}

    suspend fun putMonogramInitial(initial: String) { localDataSource.putMonogramInitial(initial) }
}
