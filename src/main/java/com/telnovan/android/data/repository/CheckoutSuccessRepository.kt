/*
 * Exposes the address held by the remote data source for the checkout success step, unchanged.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.remote.datasource.CheckoutSuccessRemoteDataSource

class CheckoutSuccessRepository(private val remoteDataSource: CheckoutSuccessRemoteDataSource) {
    fun getAddress() = remoteDataSource.address
}
