/*
 * Gives Koin a definition function that creates a CheckoutActivityRemoteDataSource whenever that
 * type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.CheckoutActivityRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object CheckoutActivityRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CheckoutActivityRemoteDataSource> {
    /**
     * Takes no dependencies from the scope and ignores the passed parameters, so each call builds
     * a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CheckoutActivityRemoteDataSource()
}
