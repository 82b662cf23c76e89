/*
 * Gives Koin a definition function that builds an AccountRemoteDataSource whenever that type is
 * resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.AccountRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object AccountRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, AccountRemoteDataSource> {
    /**
     * Uses neither the scope nor the passed parameters, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AccountRemoteDataSource()
}
