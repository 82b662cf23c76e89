/*
 * Ties MeasurementActivityRepository to the child remote source type by passing both data sources
 * unchanged to the parent constructor, so callers must supply that subclass.
 */
package com.telnovan.android.data.model.repository

import com.telnovan.android.data.local.datasource.MeasurementActivityLocalDataSource
import com.telnovan.android.data.model.remote.MeasurementActivityRemoteDataSourceChild
import com.telnovan.android.data.repository.MeasurementActivityRepository

class MeasurementActivityChildRepository(
    localDataSource: MeasurementActivityLocalDataSource,
    remoteDataSource: MeasurementActivityRemoteDataSourceChild
) : MeasurementActivityRepository(localDataSource, remoteDataSource)
