/*
 * Funnels the measurements screen's reads to the remote data source: login state, name, gender,
 * cart items, measurement date, whether a video was recorded and which body parts the cart needs.
 * Its observe methods return the data source's MutableLiveData objects for the report, brand
 * sizes, body level, missing report, resource state, date and object id, and setLiveDataNull is
 * passed through.
 */
package com.telnovan.android.data.repository

import androidx.lifecycle.MutableLiveData
import com.telnovan.android.data.local.datasource.MeasurementsLocalDataSource
import com.telnovan.android.data.model.remote.MeasurementsRemoteDataSourceChild
import com.telnovan.android.data.repository.utils.Resource

class MeasurementsRepository(
    private val localDataSource: MeasurementsLocalDataSource,
    private val remoteDataSource: MeasurementsRemoteDataSourceChild
) {
    fun getMeasurementDate() = remoteDataSource.measurementDate

    /**
     * The getter runs on every read, so login state is not cached here.
     */
    val isLoggedIn: Boolean
        get() = remoteDataSource.isLoggedIn

    fun getFirstName() = remoteDataSource.firstName

    fun getLastName() = remoteDataSource.lastName

    fun getCartItems() = remoteDataSource.cartItems

    fun getGender() = remoteDataSource.gender

    fun getInstantBetaId() {
        remoteDataSource.getInstantBetaId()
    }

    fun observeMeasurementReport(): MutableLiveData<Any> =
        remoteDataSource.mutableLiveData

    fun observeBrandSizes(): MutableLiveData<Any> =
        remoteDataSource.brandSizesMutableLiveData

    fun setLiveDataNull() {
        remoteDataSource.setLiveDataNull()
    }

    fun hasRecordedMeasurementVideo(): Boolean =
        remoteDataSource.hasRecordedMeasurementVideo()

    fun doesCurrentCartRequireUpperBody() =
        remoteDataSource.doesCurrentCartRequireUpperBody()

    fun doesCurrentCartRequireLowerBody() =
        remoteDataSource.doesCurrentCartRequireLowerBody()

    fun observeMeasurementReportBodyLevel() =
        remoteDataSource.bodyLevelMutableLiveData

    fun observeMeasurementReportNotGetted() =
        remoteDataSource.reportNotGettedMutableLiveData

    /**
     * Reads the data source property on each call, so a replaced LiveData object is picked up by
     * the next call.
     */
    fun observeMeasurementMutableLiveData(): MutableLiveData<Resource> =
        remoteDataSource.measurementMutableLiveData

    fun observeMeasurementReportDate() =
        remoteDataSource.dateMutableLiveData

    fun observeObjectId() =
        remoteDataSource.objectIdMutableLiveData
}
