/*
 * Koin definition object producing MeasurementActivityRemoteDataSource.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.MeasurementActivityRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeasurementActivityRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, MeasurementActivityRemoteDataSource> {
    /**
     * Takes scope and parameters only to fit the Function2 signature; the data source is built
     * with its no-argument constructor.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MeasurementActivityRemoteDataSource =
        MeasurementActivityRemoteDataSource()
}
