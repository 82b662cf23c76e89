/*
 * Calls two Parse Cloud Functions for checkout payment setup. One creates a setup intent with no
 * parameters, and the other records the chosen payment method id. Each returns a Bolts Task that
 * completes with the result map.
 */
package com.telnovan.android.data.remote.datasource

import com.parse.ParseCloud
import bolts.Task
import com.google.common.collect.ImmutableMap

class CheckoutActivityRemoteDataSource {
    fun createSetupIntentOnServer(): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("createSetupIntent", ImmutableMap.of<String, Any>())
    }

    fun setPreferredPaymentMethod(paymentMethodId: Any): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground(
            "setPreferredPaymentMethod",
            ImmutableMap.of("preferredPaymentMethodId", paymentMethodId)
        )
    }
}
