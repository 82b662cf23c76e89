/*
 * Gives the success screen the current user's preferred address as a Guava Optional that may be
 * absent.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.MyAddress
import com.google.common.base.Optional

class CheckoutSuccessRemoteDataSource {
    val address: Optional<MyAddress>
        get() = User.current().preferredMyAddress
}
