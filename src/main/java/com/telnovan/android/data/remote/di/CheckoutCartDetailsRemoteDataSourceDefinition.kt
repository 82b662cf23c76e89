/*
 * Gives Koin a definition function that creates a CheckoutCartDetailsRemoteDataSource when that
 * type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.CheckoutCartDetailsRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object CheckoutCartDetailsRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CheckoutCartDetailsRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a separate instance with
     * no arguments.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CheckoutCartDetailsRemoteDataSource()
}
