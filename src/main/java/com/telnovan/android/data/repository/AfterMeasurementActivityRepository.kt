/*
 * Forwards each call straight to the remote data source: reading the user and that user's gender,
 * and marking that a measurement video exists.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.remote.datasource.AfterMeasurementActivityRemoteDataSource

class AfterMeasurementActivityRepository(
    private val remoteDataSource: AfterMeasurementActivityRemoteDataSource
) {
    fun getUser(): User = remoteDataSource.user

    fun getUserGender(): User.Gender = remoteDataSource.userGender

    fun setHasMeasurementVideo() = remoteDataSource.setHasMeasurementVideo()
}
