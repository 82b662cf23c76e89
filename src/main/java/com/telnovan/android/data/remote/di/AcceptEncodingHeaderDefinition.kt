/*
 * Supplies AcceptEncodingHeader to Koin through an object whose Function2 of scope and parameters
 * fits where a definition lambda is expected.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.remote.network.headers.AcceptEncodingHeader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcceptEncodingHeaderDefinition : Function2<Scope, ParametersHolder, AcceptEncodingHeader> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AcceptEncodingHeader =
        AcceptEncodingHeader()
}
