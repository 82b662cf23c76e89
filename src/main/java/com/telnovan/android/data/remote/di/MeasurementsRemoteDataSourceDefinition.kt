/*
 * Creates MeasurementsRemoteDataSource for Koin.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.MeasurementsRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeasurementsRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, MeasurementsRemoteDataSource> {
    /**
     * Ignores both arguments; a factory registration gets a distinct instance per resolution, a
     * single registration only one.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MeasurementsRemoteDataSource =
        MeasurementsRemoteDataSource()
}
