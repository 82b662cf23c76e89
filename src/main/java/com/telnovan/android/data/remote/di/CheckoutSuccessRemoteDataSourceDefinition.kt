/*
 * Constructs CheckoutSuccessRemoteDataSource when Koin resolves it.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.CheckoutSuccessRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckoutSuccessRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, CheckoutSuccessRemoteDataSource> {
    /**
     * Neither the scope nor any injection parameters reach the constructor, which takes no
     * arguments.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutSuccessRemoteDataSource =
        CheckoutSuccessRemoteDataSource()
}
