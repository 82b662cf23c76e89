package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.CartLocalDataSource
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.remote.datasource.CartRemoteDataSource
import bolts.Task

/**
 * The remote source holds the cart; cartItems, totals and login state are re-read on each access
 * rather than cached here.
 */
class CartRepository(
  private val localDataSource: CartLocalDataSource,
  private val remoteDataSource: CartRemoteDataSource
) {
  val cartItems: List<CartEntry>
    get() = remoteDataSource.cartItems!!

  /**
   * Returns a Parse bolts Task, so callers must continue on it to get the map.
   */
  val measurementDate: Task<Map<String, String>>
    get() = remoteDataSource.measurementDate

  /**
   * Positions are passed through without bounds checks here.
   */
  fun incrementCartItem(position: Int) = remoteDataSource.incrementCartItem(position)

  fun decrementCartItem(position: Int) = remoteDataSource.decrementCartItem(position)

  fun removeCartItem(cartItem: CartItem, index: Int) = remoteDataSource.removeCartItem(cartItem, index)

  fun removeCartItems(gids: Iterable<Int>) = remoteDataSource.removeCartItems(gids)

  suspend fun cleanCustomizationPrefs() = localDataSource.cleanCustomizationPrefs()

  fun hasRecordedMeasurementVideo(): Boolean = remoteDataSource.hasRecordedMeasurementVideo()

  val totalCartPriceDollars: Double
    get() = remoteDataSource.totalCartPriceDollars

  val isLoggedIn: Boolean
    get() = remoteDataSource.isLoggedIn()
}
