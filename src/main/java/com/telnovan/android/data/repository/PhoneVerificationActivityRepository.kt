/*
 * Passes phone verification requests to the remote data source and returns whatever that source
 * returns.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.remote.datasource.PhoneVerificationActivityRemoteDataSource

class PhoneVerificationActivityRepository(
    private val remoteDataSource: PhoneVerificationActivityRemoteDataSource
) {

    /**
     * The code is typed as Any, so no type check happens here and the value reaches the remote
     * source as given.
     */
    fun checkPhoneVerificationCode(verificationCode: Any) = remoteDataSource
        .checkPhoneVerificationCode(verificationCode)

    fun setUserPhoneNumber(phoneNumber: Any) = remoteDataSource
        .setUserPhoneNumber(phoneNumber)

    fun sendPhoneVerificationCode() = remoteDataSource
        .sendPhoneVerificationCode()
}
