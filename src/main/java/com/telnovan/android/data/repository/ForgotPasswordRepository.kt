/*
 * Sends the forgot-password request through the remote data source only, and hands its result back
 * to the caller unchanged.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.ForgotPasswordLocalDataSource
import com.telnovan.android.data.model.request.RequestForgotPassword
import com.telnovan.android.data.remote.datasource.ForgotPasswordRemoteDataSource

class ForgotPasswordRepository(
    private val localDataSource: ForgotPasswordLocalDataSource,
    private val remoteDataSource: ForgotPasswordRemoteDataSource
) {
    fun forgotPasswordRemote(request: RequestForgotPassword) = remoteDataSource.forgotPasswordRemote(request)
}
