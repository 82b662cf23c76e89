/*
 * Forwards two checkout payment calls to the remote data source: setting a preferred payment
 * method and creating a setup intent on the server.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.remote.datasource.CheckoutActivityRemoteDataSource

class CheckoutActivityRepository(
  private val remoteDataSource: CheckoutActivityRemoteDataSource
) {
  /**
   * The id is typed Any and passed through unchanged.
   */
  fun setPreferredPaymentMethod(paymentMethodId: Any) =
    remoteDataSource.setPreferredPaymentMethod(paymentMethodId)

  fun createSetupIntentOnServer() = remoteDataSource.createSetupIntentOnServer()
}
