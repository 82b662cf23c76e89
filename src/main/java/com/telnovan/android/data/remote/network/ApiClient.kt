/*
 * Wraps a Retrofit service whose base URL is the CDN address from TelnoVanConfig and whose JSON
 * goes through Gson. Each request takes a full URL through @Url, which Retrofit uses in place of
 * the base. Each call returns the raw Response, so callers check the status and body themselves.
 */
package com.telnovan.android.data.remote.network

import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.response.IP
import com.telnovan.android.data.model.response.ResponseAll
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * REST calls outside Parse: the catalogue JSON on the CDN and the IP look-ups, each by full URL.
 */
class ApiClient {

    private val service: Service = Retrofit.Builder()
        .baseUrl(TelnoVanConfig.getBaseCdnUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Service::class.java)

    suspend fun getAllResources(): Response<ResponseAll> = service.getAllResources(TelnoVanConfig.getPrefFileUrl())

    suspend fun getIpv4(url: String): Response<IP> = service.getIp(url)

    /**
     * Sends the same request as getIpv4; only the URL the caller passes tells the two apart.
     */
    suspend fun getIpv6(url: String): Response<IP> = service.getIp(url)

    private interface Service {
        @GET
        suspend fun getAllResources(@Url url: String): Response<ResponseAll>

        @GET
        suspend fun getIp(@Url url: String): Response<IP>
    }
}
