/*
 * Koin definition that builds PartnerSignUpRemoteDataSource.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.datasource.PartnerSignUpRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PartnerSignUpRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, PartnerSignUpRemoteDataSource> {
    /**
     * Scope and parameters exist only to satisfy Function2; each call returns a new data source
     * built without dependencies.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PartnerSignUpRemoteDataSource =
        PartnerSignUpRemoteDataSource()
}
