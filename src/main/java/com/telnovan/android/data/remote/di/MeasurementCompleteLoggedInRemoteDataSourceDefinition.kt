/*
 * Supplies MeasurementCompleteLoggedInRemoteDataSource to the Koin graph through an object
 * implementing Function2 of Scope and ParametersHolder.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.MeasurementCompleteLoggedInRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeasurementCompleteLoggedInRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, MeasurementCompleteLoggedInRemoteDataSource> {
    /**
     * Returns a newly constructed data source on every call, with nothing looked up in scope.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MeasurementCompleteLoggedInRemoteDataSource =
        MeasurementCompleteLoggedInRemoteDataSource()
}
