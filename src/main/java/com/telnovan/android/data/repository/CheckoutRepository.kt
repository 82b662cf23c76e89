/*
 * Forwards checkout reads to a remote data source (measurement date, cart value, preferred payment
 * method, cart items and address) without storing anything itself.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.remote.datasource.CheckoutRemoteDataSource
import bolts.Task

class CheckoutRepository(private val remoteDataSource: CheckoutRemoteDataSource) {

    /**
     * Custom getter, so each read calls the data source again rather than reusing an earlier Task.
     */
    val measurementDate: Task<Map<String, String>>
        get() = remoteDataSource.measurementDate

    fun fetchCartValue(parameters: Map<String, Any?>): Task<Map<String, String>> = remoteDataSource.fetchCartValue(parameters)
    fun fetchPreferredPaymentMethod() = remoteDataSource.fetchPreferredPaymentMethod()
    fun getCartItems() = remoteDataSource.cartItems
    fun getAddress() = remoteDataSource.address

}
