/*
 * Serves sign-in by passing token and user-data requests, cart items and the measurement-video
 * flag to the remote data source. It holds one mutable callback field that callers can set and
 * read.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.SignInLocalDataSource
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestGetToken
import com.telnovan.android.data.remote.datasource.SignInRemoteDataSource
import com.parse.ParseException

class SignInRepository(
    private val localDataSource: SignInLocalDataSource,
    private val remoteDataSource: SignInRemoteDataSource
) {

    /**
     * Null until a caller assigns it; it takes a string map and a ParseException that may be null.
     */
    var onCloseAddLinkBtnListener: ((Map<String, String>, ParseException?) -> Unit)? = null

    /**
     * Returns the remote source's result for the token request unchanged.
     */
    fun getTokenCall(request: RequestGetToken) = remoteDataSource.getTokenCall(request)

    fun getUserData(sessionToken: String) = remoteDataSource.getUserData(sessionToken)

    /**
     * A null list is passed on as null rather than being replaced with an empty one.
     */
    fun addCartItems(list: List<CartEntry>?) {
        remoteDataSource.addCartItems(list)
    }

    fun getCartItems() = remoteDataSource.getCartItems()

    /**
     * Not stored: each read asks the remote source again.
     */
    val gender: User.Gender
        get() = remoteDataSource.getGender()

    fun hasRecordedMeasurementVideo() = remoteDataSource.hasRecordedMeasurementVideo()

    /**
     * Takes no argument, so it can only set the flag.
     */
    fun setHasRecordedMeasurementVideo() {
        remoteDataSource.setHasRecordedMeasurementVideo()
    }
}
