/*
 * Gives Koin a definition function that creates a PhoneVerificationActivityRemoteDataSource
 * whenever that type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.PhoneVerificationActivityRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object PhoneVerificationActivityRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, PhoneVerificationActivityRemoteDataSource> {
    /**
     * Draws nothing from the scope, ignores the passed parameters, and builds a new instance on
     * each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PhoneVerificationActivityRemoteDataSource()
}
