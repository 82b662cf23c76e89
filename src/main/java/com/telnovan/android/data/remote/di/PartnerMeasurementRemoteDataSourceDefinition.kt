/*
 * Supplies PartnerMeasurementRemoteDataSource to Koin as a named Function2 definition.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.PartnerMeasurementRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PartnerMeasurementRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, PartnerMeasurementRemoteDataSource> {
    /**
     * The constructor takes no arguments, so any injection parameters have no effect on the
     * instance returned.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PartnerMeasurementRemoteDataSource =
        PartnerMeasurementRemoteDataSource()
}
