/*
 * Definition for MeasurementsRemoteDataSourceChild, usable wherever Koin expects a function of
 * scope and parameters.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.model.remote.MeasurementsRemoteDataSourceChild
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeasurementsRemoteDataSourceChildDefinition :
    Function2<Scope, ParametersHolder, MeasurementsRemoteDataSourceChild> {
    /**
     * The child instance is created without any injected dependencies.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MeasurementsRemoteDataSourceChild =
        MeasurementsRemoteDataSourceChild()
}
