/*
 * Gives Koin a definition function that produces a CustomizationRemoteDataSource whenever that
 * type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.CustomizationRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object CustomizationRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CustomizationRemoteDataSource> {
    /**
     * Draws nothing from the scope, ignores the parameters, and constructs a new instance on each
     * call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CustomizationRemoteDataSource()
}
