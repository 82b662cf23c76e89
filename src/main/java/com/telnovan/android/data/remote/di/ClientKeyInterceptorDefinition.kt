/*
 * Supplies ClientKeyInterceptor to Koin through a Function2 definition object.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.network.headers.ClientKeyInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientKeyInterceptorDefinition : Function2<Scope, ParametersHolder, ClientKeyInterceptor> {
    /**
     * Invocation ignores its arguments and returns a new interceptor.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ClientKeyInterceptor =
        ClientKeyInterceptor()
}
