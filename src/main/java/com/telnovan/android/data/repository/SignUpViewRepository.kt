/*
 * Backs the sign-up screen: cleanCustomizationPrefs goes to the local data source, while sign-up,
 * user data, cart, gender and the measurement-video flag go to the remote source. Only
 * cleanCustomizationPrefs suspends.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.SignUpLocalDataSource
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestSignUp
import com.telnovan.android.data.remote.datasource.SignUpRemoteDataSource

class SignUpViewRepository(
    private val localDataSource: SignUpLocalDataSource,
    private val remoteDataSource: SignUpRemoteDataSource
) {

    /**
     * The session token is passed through without checks.
     */
    fun getUserData(sessionToken: String) = remoteDataSource.getUserData(sessionToken)

    fun signUpRemoteCall(request: RequestSignUp) = remoteDataSource.signUpRemoteCall(request)

    /**
     * A null list is passed on as null.
     */
    fun addCartItems(list: List<CartEntry>?) {
        remoteDataSource.addCartItems(list)
    }

    /**
     * The only suspending method here, so it must be called from a coroutine.
     */
    suspend fun cleanCustomizationPrefs() {
        localDataSource.cleanCustomizationPrefs()
    }

    fun getGender() = remoteDataSource.getGender()

    fun getCartItems() = remoteDataSource.getCartItems()

    fun hasRecordedMeasurementVideo() = remoteDataSource.hasRecordedMeasurementVideo()

    fun setHasRecordedMeasurementVideo() {
        remoteDataSource.setHasRecordedMeasurementVideo()
    }
}
