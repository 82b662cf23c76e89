/*
 * Exposes the last measurement date and whether a measurement video was recorded, both read
 * through the remote data source.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.remote.datasource.LastMeasurementRemoteDataSource

class LastMeasurementRepository(
    private val remoteDataSource: LastMeasurementRemoteDataSource
) {
    /**
     * Each call starts a new cloud call.
     */
    fun getMeasurementDate() = remoteDataSource.measurementDate

    fun hasRecordedMeasurementVideo() = remoteDataSource.hasRecordedMeasurementVideo()
}
