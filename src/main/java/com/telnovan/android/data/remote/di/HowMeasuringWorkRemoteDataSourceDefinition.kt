/*
 * Koin definition that creates HowMeasuringWorkRemoteDataSource.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.HowMeasuringWorkRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HowMeasuringWorkRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, HowMeasuringWorkRemoteDataSource> {
    /**
     * Because scope is not consulted, the data source receives no injected collaborators, and each
     * call allocates a separate instance.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): HowMeasuringWorkRemoteDataSource =
        HowMeasuringWorkRemoteDataSource()
}
