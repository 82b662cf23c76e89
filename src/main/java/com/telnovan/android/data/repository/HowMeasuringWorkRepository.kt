/*
 * Passes measurement-guide calls straight to the remote data source: gender, whether the current
 * cart needs upper or lower body measurements, flagging a recorded video, and reading or adding
 * cart items.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.remote.datasource.HowMeasuringWorkRemoteDataSource

class HowMeasuringWorkRepository(
    private val remoteDataSource: HowMeasuringWorkRemoteDataSource
) {
    fun getGender() = remoteDataSource.gender

    fun doesCurrentCartRequireUpperBody() = remoteDataSource.doesCurrentCartRequireUpperBody()

    fun doesCurrentCartRequireLowerBody() = remoteDataSource.doesCurrentCartRequireLowerBody()

    fun setHasRecordedMeasurementVideo() { remoteDataSource.setHasRecordedMeasurementVideo() }

    /**
     * A null list is forwarded as is.
     */
    fun addCartItems(cartItems: List<CartEntry>?) { remoteDataSource.addCartItems(cartItems) }

    fun getCartItems() = remoteDataSource.cartItems
}
