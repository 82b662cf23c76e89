package com.telnovan.android.data.remote.datasource

import com.parse.ParseCloud
import bolts.Task
import w9.e_2
import w9.m_2

class CheckoutActivityRemoteDataSource {
    fun createSetupIntentOnServer(): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("createSetupIntent", m_2.q)
    }

    /**
     * The id is sent under the key preferredPaymentMethodId. The server's reply comes back through
     * the Task.
     */
    fun setPreferredPaymentMethod(paymentMethodId: Any): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground(
            "setPreferredPaymentMethod",
            e_2.b("preferredPaymentMethodId", paymentMethodId)
        )
    }
}
