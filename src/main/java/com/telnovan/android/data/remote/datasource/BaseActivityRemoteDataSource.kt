/*
 * Wraps three suspend network calls on the injected ApiClient: one fetches all resources, and the
 * other two look up the IPv4 and IPv6 address through fixed endpoints.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.response.IP
import com.telnovan.android.data.model.response.ResponseAll
import com.telnovan.android.data.remote.network.ApiClient
import retrofit2.Response

class BaseActivityRemoteDataSource(private val apiClient: ApiClient) {
    suspend fun getAllResources(): Response<ResponseAll> {
        return apiClient.getAllResources()
    }

    suspend fun getIpv4(): Response<IP> {
        // The lookups pass a full URL to the client rather than a relative path. All three return
        // the raw Retrofit Response, so callers check success and the body themselves.
        return apiClient.getIpv4("https://ipv4.seeip.org/jsonip")
    }

    suspend fun getIpv6(): Response<IP> {
        return apiClient.getIpv6("https://ipv6.seeip.org/jsonip")
    }
}
