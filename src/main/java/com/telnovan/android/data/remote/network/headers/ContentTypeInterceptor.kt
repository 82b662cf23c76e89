/*
 * Appends an Accept: application/json header to each outgoing request, leaving any Content-Type
 * untouched, then passes the rebuilt request down the chain.
 */
package com.telnovan.android.data.remote.network.headers

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ContentTypeInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val original: Request = chain.request()
    val requestBuilder: Request.Builder = original.newBuilder()
    requestBuilder.addHeader("Accept", "application/json")
    return chain.proceed(requestBuilder.build())
  }
}
