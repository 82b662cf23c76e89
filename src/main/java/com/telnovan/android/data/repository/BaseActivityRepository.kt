/*
 * Resource data is fetched from the remote source and can be stored to, and read back from, the
 * local source. The IPv4 and IPv6 lookups go to the remote source. Every method is suspend, so
 * callers need a coroutine.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.BaseActivityLocalDataSource
import com.telnovan.android.data.model.response.ResponseAll
import com.telnovan.android.data.remote.datasource.BaseActivityRemoteDataSource

class BaseActivityRepository(
  private val localDataSource: BaseActivityLocalDataSource,
  private val remoteDataSource: BaseActivityRemoteDataSource
) {
  suspend fun saveResourceData(responseAllData: ResponseAll) =
    localDataSource.saveAllResourceData(responseAllData)

  suspend fun getSavedAllResources() = localDataSource.getSavedAllResources()

  suspend fun getAllResources() = remoteDataSource.getAllResources()

  suspend fun getIpv4() = remoteDataSource.getIpv4()

  suspend fun getIpv6() = remoteDataSource.getIpv6()
}
