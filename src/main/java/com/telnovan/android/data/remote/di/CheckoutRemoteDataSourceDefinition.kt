/*
 * Koin definition for CheckoutRemoteDataSource, written as an object implementing Function2.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.CheckoutRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckoutRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CheckoutRemoteDataSource> {
    /**
     * Each call yields a new instance, and scope is never consulted.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutRemoteDataSource =
        CheckoutRemoteDataSource()
}
