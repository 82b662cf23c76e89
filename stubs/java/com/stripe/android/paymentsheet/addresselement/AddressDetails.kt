// Stand-in for Stripe's com.stripe.android.paymentsheet.addresselement.AddressDetails (billing SDK, not served).
package com.stripe.android.paymentsheet.addresselement

import com.stripe.android.paymentsheet.PaymentSheet

data class AddressDetails(
    val name: String? = null,
    val address: PaymentSheet.Address? = null,
    val phoneNumber: String? = null
)
