/*
 * Creates MeasurementActivityRemoteDataSourceChild for Koin; the type comes from
 * data.model.remote, while this definition sits in the di package.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.model.remote.MeasurementActivityRemoteDataSourceChild
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeasurementActivityRemoteDataSourceChildDefinition :
    Function2<Scope, ParametersHolder, MeasurementActivityRemoteDataSourceChild> {
    /**
     * Parameters from the caller are discarded, and a new instance is built each time.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MeasurementActivityRemoteDataSourceChild = MeasurementActivityRemoteDataSourceChild()
}
