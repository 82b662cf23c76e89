// Stand-in for Stripe's com.stripe.android.paymentsheet.addresselement.AddressLauncher (billing
// SDK, not served). Stripe's hosted address form is not here: a plain dialog holding the
// ShippingInfoWidget stand-in's form takes its place, prefilled with the given name. Its button
// hands the typed address back when the form is complete; anything else ends canceled.
package com.stripe.android.paymentsheet.addresselement

import android.app.AlertDialog
import androidx.activity.ComponentActivity
import com.stripe.android.model.ShippingInformation
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.view.ShippingInfoWidget

class AddressLauncher(
    private val activity: ComponentActivity,
    private val callback: (AddressLauncherResult) -> Unit
) {
    /**
     * The publishable key and the appearance go unused here, unlike Stripe's launcher, which
     * styles its form with the appearance.
     */
    fun present(publishableKey: String, configuration: Configuration) {
        val form = ShippingInfoWidget(activity)
        // Only HIDDEN is passed on, so an OPTIONAL phone is still required here, unlike in
        // Stripe's form.
        if (configuration.additionalFields?.phone == AdditionalFieldsConfiguration.FieldConfiguration.HIDDEN) {
            form.setHiddenFields(setOf(ShippingInfoWidget.CustomizableShippingField.Phone))
        }
        form.setAllowedCountryCodes(configuration.allowedCountries)
        // Only name and phone are prefilled here; Stripe's form also fills in the given address.
        configuration.address?.let { form.populateShippingInfo(ShippingInformation(name = it.name, phone = it.phoneNumber)) }
        AlertDialog.Builder(activity)
            .setTitle(configuration.title)
            .setView(form)
            .setPositiveButton(configuration.buttonTitle ?: "Save") { _, _ ->
                val info = form.shippingInformation
                callback(if (info == null) AddressLauncherResult.Canceled else AddressLauncherResult.Succeeded(
                    AddressDetails(info.name, info.address?.let {
                        PaymentSheet.Address(it.city, it.country, it.line1, it.line2, it.postalCode, it.state)
                    }, info.phone)
                ))
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback(AddressLauncherResult.Canceled) }
            .setOnCancelListener { callback(AddressLauncherResult.Canceled) }
            .show()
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
