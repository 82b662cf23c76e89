/*
 * Gives Koin a way to create AfterMeasurementActivityRemoteDataSource as a named Function2 object
 * instead of an inline lambda.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.AfterMeasurementActivityRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AfterMeasurementActivityRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, AfterMeasurementActivityRemoteDataSource> {
    /**
     * Scope and parameters go unused, so nothing is resolved and each call constructs a new
     * instance.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AfterMeasurementActivityRemoteDataSource =
        AfterMeasurementActivityRemoteDataSource()
}
