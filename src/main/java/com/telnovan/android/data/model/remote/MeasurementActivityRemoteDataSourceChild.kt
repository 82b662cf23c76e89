/*
 * Concrete subclass of MeasurementActivityRemoteDataSource that adds no members of its own.
 */
package com.telnovan.android.data.model.remote

import com.telnovan.android.data.remote.datasource.MeasurementActivityRemoteDataSource

class MeasurementActivityRemoteDataSourceChild : MeasurementActivityRemoteDataSource()
