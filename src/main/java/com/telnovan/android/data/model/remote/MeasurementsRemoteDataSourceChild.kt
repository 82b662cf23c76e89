/*
 * Concrete subclass of MeasurementsRemoteDataSource that adds no members of its own.
 */
package com.telnovan.android.data.model.remote

import com.telnovan.android.data.remote.datasource.MeasurementsRemoteDataSource

class MeasurementsRemoteDataSourceChild : MeasurementsRemoteDataSource()
