/*
 * Gives Koin a definition function that creates a ForgotPasswordRemoteDataSource whenever that
 * type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.ForgotPasswordRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object ForgotPasswordRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, ForgotPasswordRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a fresh instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ForgotPasswordRemoteDataSource()
}
