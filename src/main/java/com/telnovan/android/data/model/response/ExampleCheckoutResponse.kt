/*
 * Holds the Stripe checkout data needed to open a PaymentSheet, and builds the sheet's customer
 * configuration from the two optional customer fields.
 */
package com.telnovan.android.data.model.response

import com.stripe.android.paymentsheet.PaymentSheet

data class ExampleCheckoutResponse(
    val publishableKey: String,
    val paymentIntent: String,
    val customer: String? = null,
    val ephemeralKey: String? = null
) {
    internal fun makeCustomerConfig(): PaymentSheet.CustomerConfiguration? {
        // If either field is missing, the result is null rather than a half-filled configuration.
        return if (customer != null && ephemeralKey != null) {
            PaymentSheet.CustomerConfiguration(customer, ephemeralKey)
        } else null
    }
}
