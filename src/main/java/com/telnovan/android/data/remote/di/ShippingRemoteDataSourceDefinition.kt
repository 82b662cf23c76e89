/*
 * Creates ShippingRemoteDataSource for the Koin graph.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.ShippingRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShippingRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, ShippingRemoteDataSource> {
    /**
     * Resolves nothing from scope and ignores parameters, returning a fresh instance per
     * invocation.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ShippingRemoteDataSource =
        ShippingRemoteDataSource()
}
