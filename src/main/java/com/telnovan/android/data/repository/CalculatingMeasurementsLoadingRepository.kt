/*
 * Supplies the measurement-calculation flow from the remote source: cart contents, whether the
 * cart needs upper- or lower-body measurements, the user's name, gender and login state, and
 * measurement reports. Only clearing customization preferences uses the local source. The getters
 * cache nothing and re-query on each read.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.CalculatingMeasurementsLoadingLocalDataSource
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.remote.CalculatingMeasurementsLoadingChildRemoteDataSource
import com.telnovan.android.data.model.request.RequestMeasurementReport

class CalculatingMeasurementsLoadingRepository(
  private val localDataSource: CalculatingMeasurementsLoadingLocalDataSource,
  private val remoteDataSource: CalculatingMeasurementsLoadingChildRemoteDataSource
) {
  /**
   * Nullable here, unlike the cart lists of the other cart repositories, so callers must handle
   * null.
   */
  val cartItems: List<CartEntry>?
    get() = remoteDataSource.cartItems

  fun doesCurrentCartRequireLowerBody(): Boolean =
    remoteDataSource.doesCurrentCartRequireLowerBody()

  fun doesCurrentCartRequireUpperBody(): Boolean =
    remoteDataSource.doesCurrentCartRequireUpperBody()

  suspend fun cleanCustomizationPrefs() = localDataSource.cleanCustomizationPrefs()

  /**
   * Not suspend; the result is exactly what getMeasurementReportCall returns for this request.
   */
  fun getMeasurementReport(request: RequestMeasurementReport) = remoteDataSource.getMeasurementReportCall(request)

  val firstName: String?
    get() = remoteDataSource.firstName

  val lastName: String?
    get() = remoteDataSource.lastName

  val gender: User.Gender
    get() = remoteDataSource.gender

  /**
   * Calls the data source's isLoggedIn() function on every read.
   */
  val isLoggedIn: Boolean
    get() = remoteDataSource.isLoggedIn()
}
