// Stand-in for Stripe's com.stripe.android.model.ShippingInformation (billing SDK, not served).
package com.stripe.android.model

data class ShippingInformation(
    val address: Address? = null,
    val name: String? = null,
    val phone: String? = null
)
