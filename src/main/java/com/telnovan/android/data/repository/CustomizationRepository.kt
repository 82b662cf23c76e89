/*
 * Gives customization screens one object over two sources. Shop type, pocket and watch preferences
 * and the monogram initial come from the local data source, while cart items are read, added and
 * edited through the remote one.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.CustomizationLocalDataSource
import com.telnovan.android.data.model.Item
import com.telnovan.android.data.remote.datasource.CustomizationRemoteDataSource

class CustomizationRepository(
    private val localDataSource: CustomizationLocalDataSource,
    private val remoteDataSource: CustomizationRemoteDataSource,
) {
    fun getSelectedShopType() = localDataSource.getSelectedShopType()

    fun addCartItem(cartItem: Item) { remoteDataSource.addCartItem(cartItem) }

    /**
     * itemIndex is passed on unchanged, with no bounds check in this class.
     */
    fun editCartItem(cartItem: Item, itemIndex: Int) { remoteDataSource.editCartItem(cartItem, itemIndex) }

    fun getCartItems() = remoteDataSource.cartItems

    fun getPocketPrefs() = localDataSource.getPocketPrefs()

    fun getWatchPrefs() = localDataSource.getWatchPrefs()

    fun getMonogramInitial() = localDataSource.getMonogramInitial()

    suspend fun cleanCustomizationPrefs() { localDataSource.cleanCustomizationPrefs()}

    suspend fun putMonogramInitial(initial: String) { localDataSource.putMonogramInitial(initial) }
}
