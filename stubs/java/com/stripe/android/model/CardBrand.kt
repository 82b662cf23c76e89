// Stand-in for Stripe's com.stripe.android.model.CardBrand (billing SDK, not served). The SDK's
// brand artwork is not here, so every brand shows the platform's generic card-like icon.
package com.stripe.android.model

enum class CardBrand(val code: String, val icon: Int = android.R.drawable.ic_secure) {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    Unknown("unknown");

    companion object {
        @JvmStatic
        fun fromCode(code: String?): CardBrand = values().firstOrNull { it.code.equals(code, true) } ?: Unknown
    }
}
