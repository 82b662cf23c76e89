/*
 * Creates ApplicationIdInterceptor when Koin resolves it.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.network.headers.ApplicationIdInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationIdInterceptorDefinition :
    Function2<Scope, ParametersHolder, ApplicationIdInterceptor> {
    /**
     * Both arguments are ignored, and every invocation returns a freshly constructed interceptor
     * built with no dependencies.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ApplicationIdInterceptor =
        ApplicationIdInterceptor()
}
