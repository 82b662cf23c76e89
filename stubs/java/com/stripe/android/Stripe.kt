// Stand-in for Stripe's com.stripe.android.Stripe (billing SDK, not served). There is no billing
// service here: every lookup answers unpaid, as an error.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.SetupIntent

class Stripe(context: Context, publishableKey: String) {
    fun retrieveSetupIntent(
        clientSecret: String,
        stripeAccountId: String?,
        expand: List<String>,
        callback: ApiResultCallback<SetupIntent>
    ) {
        Handler(Looper.getMainLooper()).post {
            callback.onError(IllegalStateException("No billing service: setup intent $clientSecret is unpaid"))
        }
    }
}
