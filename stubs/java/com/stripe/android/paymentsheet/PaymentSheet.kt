// Stand-in for Stripe's com.stripe.android.paymentsheet.PaymentSheet (billing SDK, not served).
// There is no billing service here: the flow controller configures, offers no payment option
// (the sheet closes without a choice) and a confirm ends canceled, so nothing is ever paid.
package com.stripe.android.paymentsheet

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.paymentsheet.model.PaymentOption

class PaymentSheet {
    data class Colors(
        val primary: Int,
        val surface: Int,
        val component: Int,
        val componentBorder: Int,
        val componentDivider: Int,
        val onComponent: Int,
        val subtitle: Int,
        val placeholderText: Int,
        val onSurface: Int,
        val appBarIcon: Int,
        val error: Int
    )

    data class Shapes(val cornerRadiusDp: Float, val borderStrokeWidthDp: Float)

    data class Typography(val sizeScaleFactor: Float, val fontResId: Int?) {
        companion object {
            val default = Typography(1.0f, null)
        }
    }

    data class Appearance(
        val colorsLight: Colors? = null,
        val colorsDark: Colors? = null,
        val shapes: Shapes? = null,
        val typography: Typography = Typography.default
    )

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    data class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val appearance: Appearance = Appearance(),
        val primaryButtonColor: ColorStateList? = null
    )

    data class Address(
        val city: String? = null,
        val country: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val postalCode: String? = null,
        val state: String? = null
    )

    class FlowController private constructor(
        private val paymentOptionCallback: (PaymentOption?) -> Unit,
        private val paymentResultCallback: (PaymentSheetResult) -> Unit
    ) {
        private val handler = Handler(Looper.getMainLooper())

        fun configureWithSetupIntent(
            setupIntentClientSecret: String,
            configuration: Configuration?,
            callback: (Boolean, Throwable?) -> Unit
        ) {
            // Every secret is accepted and the configuration ignored, whereas Stripe's controller
            // fetches the setup intent and can call back false with an error.
            handler.post { callback(true, null) }
        }

        fun presentPaymentOptions() {
            handler.post { paymentOptionCallback(null) }
        }

        fun confirm() {
            handler.post { paymentResultCallback(PaymentSheetResult.Canceled) }
        }

        companion object {
            /**
             * The activity is unused here; Stripe's create uses it to launch its sheets.
             */
            fun create(
                activity: ComponentActivity,
                paymentOptionCallback: (PaymentOption?) -> Unit,
                paymentResultCallback: (PaymentSheetResult) -> Unit
            ): FlowController = FlowController(paymentOptionCallback, paymentResultCallback)
        }
    }
}
