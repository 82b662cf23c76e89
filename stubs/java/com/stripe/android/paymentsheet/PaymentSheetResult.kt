// Stand-in for Stripe's com.stripe.android.paymentsheet.PaymentSheetResult (billing SDK, not served).
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
