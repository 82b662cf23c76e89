package com.telnovan.android.data.remote.network.headers

import com.telnovan.android.config.TelnoVanConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApplicationIdInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val original: Request = chain.request()
    val requestBuilder: Request.Builder = original.newBuilder()
    // Every request through this interceptor carries the Parse application id from TelnoVanConfig,
    // appended rather than replacing an existing value.
    requestBuilder.addHeader("X-Parse-Application-Id", TelnoVanConfig.getParseApplicationId())
    return chain.proceed(requestBuilder.build())
  }
}
