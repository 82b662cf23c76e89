package com.telnovan.android.data.model.remote

import com.telnovan.android.data.remote.datasource.CalculatingMeasurementsLoadingRemoteDataSource

/**
 * Adds no members; all behaviour comes from CalculatingMeasurementsLoadingRemoteDataSource.
 */
class CalculatingMeasurementsLoadingChildRemoteDataSource : CalculatingMeasurementsLoadingRemoteDataSource()
