/*
 * Gives Koin a definition function that creates an OnboardingChildRemoteDataSource whenever that
 * type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.OnboardingChildRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object OnboardingChildRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, OnboardingChildRemoteDataSource> {
    /**
     * Uses neither the scope nor the parameters, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = OnboardingChildRemoteDataSource()
}
