package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.MyAddress
import v9.e_2

class CheckoutSuccessRemoteDataSource {
    /**
     * Read from the current user on every access, not stored.
     */
    val address: e_2<MyAddress>
        get() = User.current().preferredMyAddress
}
