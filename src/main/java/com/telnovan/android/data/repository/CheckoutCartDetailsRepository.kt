/*
 * Gives checkout's cart details the cart entries and single-item removal, each passed straight to
 * the remote data source with no local source involved.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.remote.datasource.CheckoutCartDetailsRemoteDataSource

class CheckoutCartDetailsRepository(
  private val remoteDataSource: CheckoutCartDetailsRemoteDataSource,
) {
  val cartItems: List<CartEntry>
    get() = remoteDataSource.cartItems

  fun removeCartItem(cartItem: CartItem, index: Int) = remoteDataSource.removeCartItem(cartItem, index)
}
