/*
 * Gives Koin a definition function that creates a SignUpRemoteDataSource whenever that type is
 * resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.SignUpRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object SignUpRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, SignUpRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SignUpRemoteDataSource()
}
