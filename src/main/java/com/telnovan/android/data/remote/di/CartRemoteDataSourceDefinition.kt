/*
 * Gives Koin a definition function that produces a CartRemoteDataSource on resolution.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.CartRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object CartRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CartRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CartRemoteDataSource()
}
