/*
 * Gives Koin a definition function that builds a LastMeasurementRemoteDataSource whenever that
 * type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.LastMeasurementRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object LastMeasurementRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, LastMeasurementRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LastMeasurementRemoteDataSource()
}
