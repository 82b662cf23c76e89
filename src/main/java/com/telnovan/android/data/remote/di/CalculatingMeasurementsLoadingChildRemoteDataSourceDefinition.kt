/*
 * Koin definition object for CalculatingMeasurementsLoadingChildRemoteDataSource, whose type is
 * imported from data.model.remote rather than the datasource package.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.model.remote.CalculatingMeasurementsLoadingChildRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculatingMeasurementsLoadingChildRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, CalculatingMeasurementsLoadingChildRemoteDataSource> {
    /**
     * Nothing comes from scope or parameters; whether the result is shared depends on registering
     * it as single or factory.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CalculatingMeasurementsLoadingChildRemoteDataSource = CalculatingMeasurementsLoadingChildRemoteDataSource()
}
