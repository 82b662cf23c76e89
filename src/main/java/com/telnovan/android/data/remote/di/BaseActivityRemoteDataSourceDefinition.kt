/*
 * Gives Koin a definition function that builds a BaseActivityRemoteDataSource around the ApiClient
 * held in the resolving scope.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.BaseActivityRemoteDataSource
import com.telnovan.android.data.remote.network.ApiClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object BaseActivityRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, BaseActivityRemoteDataSource> {
    /**
     * Resolution fails unless an ApiClient definition can be reached from this scope, and the
     * passed parameters go unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = BaseActivityRemoteDataSource(scope.get<ApiClient>())
}
