// Stand-in for Stripe's com.stripe.android.ApiResultCallback (billing SDK, not served).
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}
