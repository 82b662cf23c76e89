/*
 * Koin definition object for NetworkInterceptor.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.network.headers.NetworkInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkInterceptorDefinition : Function2<Scope, ParametersHolder, NetworkInterceptor> {
    /**
     * No scope lookups happen here, so the interceptor is constructed bare each time this is
     * invoked.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): NetworkInterceptor =
        NetworkInterceptor()
}
