/*
 * Gives Koin a definition function that builds the ContentTypeInterceptor used by the network
 * headers package.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.network.headers.ContentTypeInterceptor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object ContentTypeInterceptorDefinition : Function2<Scope, ParametersHolder, ContentTypeInterceptor> {
    /**
     * Uses neither the scope nor the parameters, and each call yields a new interceptor instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ContentTypeInterceptor()
}
