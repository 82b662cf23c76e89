/*
 * Lets the measurement screen watch and edit size values held in the remote data source. Each
 * observe method hands back the data source's own MutableLiveData, so the caller and the data
 * source share one object and a value posted by either reaches all observers. editValue forwards
 * an edit with its id, measurement and from string.
 */
package com.telnovan.android.data.repository

import androidx.lifecycle.MutableLiveData
import com.telnovan.android.data.local.datasource.MeasurementActivityLocalDataSource
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.remote.datasource.MeasurementActivityRemoteDataSource

open class MeasurementActivityRepository(
    private var localDataSource: MeasurementActivityLocalDataSource,
    private val remoteDataSource: MeasurementActivityRemoteDataSource
) {

    fun observeEditWaistSizeMen(): MutableLiveData<Any>{
        return remoteDataSource.editWaistSizeMenLiveData
    }

    fun observeEditShirtSizeMen(): MutableLiveData<Any>{
        return remoteDataSource.editShirtSizeLiveData
    }

    fun observeEditNeckSizeMen(): MutableLiveData<Any>{
        return remoteDataSource.editNeckSizeLiveData
    }
    fun observeEditInseamSizeMen(): MutableLiveData<Any>{
        return remoteDataSource.editInseamSizeMenLiveData
    }
    fun observeEditSuitSizeMen(): MutableLiveData<Any>{
        return remoteDataSource.editSuitSizeLiveData
    }
    fun editValue(instaID: String, pantWaist: Measurement, from: String){
        remoteDataSource.editValue(instaID, pantWaist, from)
    }
}
