// Stand-in for Stripe's com.stripe.android.model.SetupIntent (billing SDK, not served).
package com.stripe.android.model

data class SetupIntent(val id: String?, val paymentMethodId: String?)
