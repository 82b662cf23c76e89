/*
 * Gives the partner measurement screens one object that forwards every call to the remote data
 * source. Cart items, gender and login state are properties whose getters query the remote source
 * again on each read. The observe methods hand back the remote source's own live data holders, so
 * every caller watches the same objects.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.PartnerMeasurementLocalDataSource
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.remote.datasource.PartnerMeasurementRemoteDataSource

class PartnerMeasurementRepository(
    private val localDataSource: PartnerMeasurementLocalDataSource,
    private val remoteDataSource: PartnerMeasurementRemoteDataSource
) {

    fun doesCurrentCartRequireLowerBody() = remoteDataSource.doesCurrentCartRequireLowerBody()

    fun doesCurrentCartRequireUpperBody() = remoteDataSource.doesCurrentCartRequireUpperBody()

    /**
     * Not cached: each read calls getCartItems on the remote source, so two reads can return
     * different results.
     */
    val cartItems get() = remoteDataSource.getCartItems()

    fun getFirstName() = remoteDataSource.getFirstName()

    val gender: User.Gender
        get() = remoteDataSource.getGender()

    /**
     * Runs the remote call only for its effect and returns Unit.
     */
    fun getInstantBetaId() {
        remoteDataSource.getInstantBetaId()
    }

    fun getLastName() = remoteDataSource.getLastName()

    fun getMeasurementDate() = remoteDataSource.getMeasurementDate()

    fun hasRecordedMeasurementVideo() = remoteDataSource.hasRecordedMeasurementVideo()

    val isLoggedIn get() = remoteDataSource.isLoggedIn()

    /**
     * Each observe method returns the remote source's holder itself rather than a copy, so every
     * observer sees any value posted to it.
     */
    fun observeBrandSizes() = remoteDataSource.brandSizesMutableLiveData

    fun observeMeasurementMutableLiveData() = remoteDataSource.measurementMutableLiveData

    fun observeMeasurementReport() = remoteDataSource.mutableLiveData

    fun observeMeasurementReportBodyLevel() = remoteDataSource.bodyLevelMutableLiveData

    fun observeMeasurementReportDate() = remoteDataSource.dateMutableLiveData

    fun observeMeasurementReportNotGetted() = remoteDataSource.reportNotGettedMutableLiveData

    fun observeObjectId() = remoteDataSource.objectIdMutableLiveData

    /**
     * Delegates to the remote source, which owns the live data holders returned by the observe
     * methods.
     */
    fun setLiveDataNull() {
        remoteDataSource.setLiveDataNull()
    }
}
