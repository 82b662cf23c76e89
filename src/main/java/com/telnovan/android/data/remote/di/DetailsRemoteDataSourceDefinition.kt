/*
 * Gives Koin a definition function that builds a DetailsRemoteDataSource when that type is
 * resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.DetailsRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object DetailsRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, DetailsRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = DetailsRemoteDataSource()
}
