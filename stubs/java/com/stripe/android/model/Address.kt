// Stand-in for Stripe's com.stripe.android.model.Address (billing SDK, not served).
package com.stripe.android.model

data class Address(
    val city: String? = null,
    val country: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null,
    val state: String? = null
)
