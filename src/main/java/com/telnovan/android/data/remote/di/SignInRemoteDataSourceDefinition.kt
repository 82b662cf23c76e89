/*
 * Gives Koin a definition function that creates a SignInRemoteDataSource whenever that type is
 * resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.SignInRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object SignInRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, SignInRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SignInRemoteDataSource()
}
