package com.telnovan.android.data.remote.network.headers

import com.telnovan.android.config.TelnoVanConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ClientKeyInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val original: Request = chain.request()
    val requestBuilder: Request.Builder = original.newBuilder()
    // Adds the Parse client key from TelnoVanConfig to every request; addHeader appends, so an
    // existing value is kept too.
    requestBuilder.addHeader("X-Parse-Client-Key", TelnoVanConfig.getParseClientId())
    return chain.proceed(requestBuilder.build())
  }
}
