/*
 * Appends an Accept-Encoding: identity header to each request before handing it down the chain, so
 * the server is asked for an uncompressed body.
 */
package com.telnovan.android.data.remote.network.headers

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AcceptEncodingHeader : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val original: Request = chain.request()
    val requestBuilder: Request.Builder = original.newBuilder()
    requestBuilder.addHeader("Accept-Encoding", "identity")
    return chain.proceed(requestBuilder.build())
  }
}
