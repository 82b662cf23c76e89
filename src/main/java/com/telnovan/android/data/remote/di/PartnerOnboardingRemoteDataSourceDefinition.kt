/*
 * Gives Koin a definition function that builds a PartnerOnboardingRemoteDataSource whenever that
 * type is resolved.
 */
package com.telnovan.android.data.remote.di

import org.koin.core.scope.Scope
import com.telnovan.android.data.remote.datasource.PartnerOnboardingRemoteDataSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

/*
* DEFINITION METHODS
*/

internal object PartnerOnboardingRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, PartnerOnboardingRemoteDataSource> {
    /**
     * Pulls no dependencies from the scope and ignores the parameters, so each call constructs a
     * new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PartnerOnboardingRemoteDataSource()
}
