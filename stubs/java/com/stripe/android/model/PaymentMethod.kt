// Stand-in for Stripe's com.stripe.android.model.PaymentMethod (billing SDK, not served): the
// fields the app rebuilds from its server's saved payment method.
package com.stripe.android.model

data class PaymentMethod(
    val id: String?,
    val created: Long?,
    val liveMode: Boolean,
    val code: String?,
    val type: Type?,
    val billingDetails: BillingDetails? = null,
    val customerId: String? = null,
    val card: Card? = null
) {
    enum class Type(val code: String) {
        /**
         * Only card is listed, so fromCode gives null here for codes such as sepa_debit, which
         * Stripe's SDK maps to a type.
         */
        Card("card");

        companion object {
            @JvmStatic
            fun fromCode(code: String?): Type? = values().firstOrNull { it.code == code }
        }
    }

    data class BillingDetails(
        val address: Address? = null,
        val email: String? = null,
        val name: String? = null,
        val phone: String? = null
    )

    data class Card(
        val brand: CardBrand = CardBrand.Unknown,
        val checks: Checks? = null,
        val country: String? = null,
        val expiryMonth: Int? = null,
        val expiryYear: Int? = null,
        val fingerprint: String? = null,
        val funding: String? = null,
        val last4: String? = null,
        val threeDSecureUsage: ThreeDSecureUsage? = null
    ) {
        data class Checks(
            val addressLine1Check: String?,
            val addressPostalCodeCheck: String?,
            val cvcCheck: String?
        )

        data class ThreeDSecureUsage(val isSupported: Boolean)
    }
}
