/*
 * Produces CalculatingMeasurementsLoadingRemoteDataSource for the dependency graph via a Function2
 * object matching Koin's definition signature.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.CalculatingMeasurementsLoadingRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculatingMeasurementsLoadingRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, CalculatingMeasurementsLoadingRemoteDataSource> {
    /**
     * The constructor takes no arguments, so parameters passed at injection time have no effect.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CalculatingMeasurementsLoadingRemoteDataSource = CalculatingMeasurementsLoadingRemoteDataSource()
}
