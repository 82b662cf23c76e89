package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.CartDetailsLocalDataSource
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.remote.datasource.CartDetailsRemoteDataSource

class CartDetailsRepository(
  private val localDataSource: CartDetailsLocalDataSource,
  private val remoteDataSource: CartDetailsRemoteDataSource
) {
  val cartItems: List<CartEntry>
    get() = remoteDataSource.cartItems!!

  /**
   * Item and index are forwarded unchanged; this class does not check that they refer to the same
   * entry.
   */
  fun removeCartItem(cartItem: CartItem, index: Int) = remoteDataSource.removeCartItem(cartItem, index)
}
