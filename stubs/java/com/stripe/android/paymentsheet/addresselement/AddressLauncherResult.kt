// Stand-in for Stripe's com.stripe.android.paymentsheet.addresselement.AddressLauncherResult (billing SDK, not served).
package com.stripe.android.paymentsheet.addresselement

sealed class AddressLauncherResult {
    data class Succeeded(val address: AddressDetails) : AddressLauncherResult()
    object Canceled : AddressLauncherResult()
}
