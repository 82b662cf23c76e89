// Stand-in for Stripe's com.stripe.android.paymentsheet.model.PaymentOption (billing SDK, not served).
package com.stripe.android.paymentsheet.model

data class PaymentOption(val drawableResourceId: Int, val label: String)
