// Stand-in for Stripe's com.stripe.android.paymentsheet.addresselement.AddressLauncher (billing
// SDK, not served). Its address form is Stripe's hosted UI, which is not here: a presented
// launcher ends canceled.
package com.stripe.android.paymentsheet.addresselement

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.paymentsheet.PaymentSheet

class AddressLauncher(
    activity: ComponentActivity,
    private val callback: (AddressLauncherResult) -> Unit
) {
    fun present(publishableKey: String, configuration: Configuration) {
        Handler(Looper.getMainLooper()).post { callback(AddressLauncherResult.Canceled) }
    }

    data class Configuration(
        val appearance: PaymentSheet.Appearance = PaymentSheet.Appearance(),
        val address: AddressDetails? = null,
        val allowedCountries: Set<String> = emptySet(),
        val buttonTitle: String? = null,
        val additionalFields: AdditionalFieldsConfiguration? = null,
        val title: String? = null
    )

    data class AdditionalFieldsConfiguration(
        val phone: FieldConfiguration = FieldConfiguration.HIDDEN,
        val checkboxLabel: String? = null
    ) {
        enum class FieldConfiguration { HIDDEN, OPTIONAL, REQUIRED }
    }
}
