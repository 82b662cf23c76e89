/*
 * Records each HTTP exchange. The URL, method, headers and body are captured before the request is
 * sent, and the same record is later completed with the response's code, timing, headers and body.
 * A failed call is still recorded before its error is rethrown. Authentication and Authorization
 * headers are left out, and bodies are read as UTF-8 text.
 */
package com.telnovan.android.data.remote.network.headers

import androidx.datastore.preferences.protobuf.h1_2
import cd.a_2
import cd.b_2
import cd.c_2
import com.logrocket.core.LogRocketCore
import com.logrocket.core.SDK
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class NetworkInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {

    // capture the request
    val request = chain.request()
    val captured = captureRequest(request)
    return try {

      // continue the request
      val response = chain.proceed(request)

      // capture the response
      captureResponse(captured, response)

      // continue the response
      response
    } catch (ex: IOException) {
      // On IOException there is no real response, so one is built with code 0 and no body to close
      // the record. Its body string becomes "", and its duration is 0 because both timestamps
      // default to 0.
      captureResponse(
        captured,
        Response.Builder()
          .request(chain.request())
          .message("Failed request")
          .protocol(Protocol.HTTP_2)
          .code(0)
          .build()
      )
      // The request was captured before proceed, and rethrowing here means the caller still sees
      // the original network failure.
      throw ex
    }
  }

  private fun captureRequest(request: Request): b_2 {

    // capture the body
    val body: RequestBody? = request.body
    val bodyMessage: String = if (body != null) {
      val copy = request.newBuilder().build()
      // Any throwable while writing the body into the buffer yields an empty body string, so
      // capturing never breaks the request.
      try {
        val buffer = Buffer()
        copy.body!!.writeTo(buffer)
        buffer.readUtf8()
      } catch (t: Throwable) {
        ""
      }
    } else {
      ""
    }
    val url: HttpUrl = request.url
    val method: String = request.method
    val headers: Headers = request.headers

    // a LogRocket-backed builder while the SDK is running, otherwise the fallback builder
    val core: LogRocketCore? = LogRocketCore.maybeGetInstance()
    val builder: a_2 = if (core != null) {
      // Each record id is "android-" plus the next counter value, e.g. android-7 then android-8
      // for two successive requests.
      c_2("android-" + SDK.a.getAndIncrement(), core)
    } else {
      h1_2(0)
    }
    return builder
      .d(url.toString())
      .f(method)
      .b(collectHeaders(headers))
      .a(bodyMessage)
      .c()
  }

  private fun captureResponse(captured: b_2, response: Response) {

    // capture the body
    val responseBody: ResponseBody? = response.body
    val bodyString: String = if (responseBody != null) {
      try {
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        // Reading from a clone leaves the source's buffer intact, so whoever consumes the response
        // downstream still gets the full body.
        val buffer = source.buffer().clone()
        buffer.readString(buffer.size, StandardCharsets.UTF_8) // Need UTF-8 encoding
      } catch (t: Throwable) {
        ""
      }
    } else {
      ""
    }

    // capture the response rest of the data
    val responseHeaders: Headers = response.headers
    // Completes the record returned by captureRequest. The duration is received minus sent time in
    // milliseconds, e.g. 1500 - 1200 = 300.
    captured
      .d(response.code)
      .e(response.receivedResponseAtMillis - response.sentRequestAtMillis)
      .b(collectHeaders(responseHeaders))
      .a(bodyString)
      .c()
  }

  companion object {
    private fun collectHeaders(headers: Headers): Map<String, String> {
      val map: MutableMap<String, String> = HashMap()
      val set = headers.toMultimap().entries
      for (element in set) {
        val key = element.key
        // Names are compared lowercased, so Authorization and AUTHORIZATION are both dropped, and
        // every other header is kept.
        if (key.lowercase(Locale.getDefault()) != "authentication" && key.lowercase(Locale.getDefault()) != "authorization") {
          val strings = element.value
          val value: String = joinValues(strings)
          map[key] = value
        }
      }
      return map
    }

    /**
     * Joins with commas and no spaces, e.g. [gzip, br] becomes "gzip,br", and an empty list gives
     * an empty string.
     */
    private fun joinValues(values: List<String>): String {
      val builder = StringBuilder()
      for (i in values.indices) {
        builder.append(values[i])
        if (i != values.size - 1) {
          builder.append(",")
        }
      }
      return builder.toString()
    }
  }
}
