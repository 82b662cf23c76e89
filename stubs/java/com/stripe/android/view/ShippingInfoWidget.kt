// Stand-in for Stripe's com.stripe.android.view.ShippingInfoWidget (billing SDK, not served): a
// plain vertical form of name and address fields; hidden fields are not shown, optional and
// hidden ones are not required, and the country must be one of the allowed codes.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.Address
import com.stripe.android.model.ShippingInformation

class ShippingInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class CustomizableShippingField { Line1, Line2, City, PostalCode, State, Phone }

    private val name = field("Name")
    private val fields = CustomizableShippingField.values().associateWith { field(it.name) }
    /**
     * The country is typed as free text and only uppercased, so with no allowed codes set any
     * non-empty text such as XX passes, where Stripe's widget picks from its list of real
     * countries.
     */
    private val country = field("Country")
    private var optionalFields: Set<CustomizableShippingField> = setOf(CustomizableShippingField.Line2)
    private var hiddenFields: Set<CustomizableShippingField> = emptySet()
    private var allowedCountryCodes: Set<String> = emptySet()

    init {
        orientation = VERTICAL
    }

    private fun field(hint: String) = EditText(context).also {
        it.hint = hint
        addView(it)
    }

    private fun text(field: CustomizableShippingField) = fields.getValue(field).text.toString().trim()

    val shippingInformation: ShippingInformation?
        get() = if (!validateAllFields()) null else ShippingInformation(
            Address(
                city = text(CustomizableShippingField.City),
                country = country.text.toString().trim().uppercase(),
                line1 = text(CustomizableShippingField.Line1),
                line2 = text(CustomizableShippingField.Line2),
                postalCode = text(CustomizableShippingField.PostalCode),
                state = text(CustomizableShippingField.State)
            ),
            name.text.toString().trim(),
            text(CustomizableShippingField.Phone)
        )

    fun populateShippingInfo(shippingInformation: ShippingInformation?) {
        shippingInformation ?: return
        name.setText(shippingInformation.name)
        shippingInformation.phone?.let { fields.getValue(CustomizableShippingField.Phone).setText(it) }
        shippingInformation.address?.let {
            fields.getValue(CustomizableShippingField.Line1).setText(it.line1)
            fields.getValue(CustomizableShippingField.Line2).setText(it.line2)
            fields.getValue(CustomizableShippingField.City).setText(it.city)
            fields.getValue(CustomizableShippingField.PostalCode).setText(it.postalCode)
            fields.getValue(CustomizableShippingField.State).setText(it.state)
            country.setText(it.country)
        }
    }

    fun setOptionalFields(optionalAddressFields: Set<CustomizableShippingField>?) {
        optionalFields = optionalAddressFields.orEmpty()
    }

    fun setHiddenFields(hiddenAddressFields: Set<CustomizableShippingField>?) {
        hiddenFields = hiddenAddressFields.orEmpty()
        fields.forEach { (f, view) -> view.visibility = if (f in hiddenFields) View.GONE else View.VISIBLE }
    }

    fun setAllowedCountryCodes(allowedCountryCodes: Set<String>) {
        this.allowedCountryCodes = allowedCountryCodes.map { it.uppercase() }.toSet()
    }

    fun validateAllFields(): Boolean {
        val code = country.text.toString().trim().uppercase()
        val countryValid = code.isNotEmpty() && (allowedCountryCodes.isEmpty() || code in allowedCountryCodes)
        // Postal codes need only be non-empty here; Stripe's widget also checks their format for
        // the chosen country.
        return name.text.isNotBlank() && countryValid && fields.keys.all {
            it in optionalFields || it in hiddenFields || text(it).isNotEmpty()
        }
    }
}
