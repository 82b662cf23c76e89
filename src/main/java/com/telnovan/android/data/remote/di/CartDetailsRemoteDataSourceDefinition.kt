/*
 * Gives Koin a definition function that builds a CartDetailsRemoteDataSource whenever that type is
 * requested.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.CartDetailsRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object CartDetailsRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CartDetailsRemoteDataSource> {
    /**
     * Needs nothing from the scope or the parameters, and each call returns a freshly constructed
     * instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CartDetailsRemoteDataSource()
}
