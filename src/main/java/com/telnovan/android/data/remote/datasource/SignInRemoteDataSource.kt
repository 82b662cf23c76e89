/*
 * Signs in through the mt_login cloud function, then turns the returned session token into the
 * current Parse user with becomeInBackground. The other methods read or change that current user.
 * getTokenCall must finish before getUserData has a token, and the User.current() helpers reflect
 * the signed-in user only after that.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestGetToken
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseUser
import bolts.Task
import com.google.common.collect.ImmutableMap

class SignInRemoteDataSource {

    var onCloseAddLinkBtnListener: ((function: Map<String, String>, parseException: ParseException) -> Unit)? = null

    fun getTokenCall(request: RequestGetToken): Task<Map<String, String>> {
        // ImmutableMap.of rejects nulls, so username, password and uploadId must all be set.
        return ParseCloud.callFunctionInBackground(
            "mt_login", ImmutableMap.of(
                "username",
                request.username,
                "password",
                request.password,
                "uploadId",
                request.uploadId
            )
        )
    }

    /**
     * Resolves in the background to the user for the token and makes it the current user.
     */
    fun getUserData(sessionToken: String): Task<ParseUser> {
        return ParseUser.becomeInBackground(sessionToken)
    }

    fun getGender() = User.current().gender

    fun hasRecordedMeasurementVideo() = User.current().hasRecordedMeasurementVideo()

    fun getCartItems() = User.current().cartItems
    /**
     * The change lands on the local user first; saveInBackground then pushes it without waiting,
     * and its outcome is not returned.
     */
    fun addCartItems(itemsList: List<CartEntry>?) {
        User.current().addCartItems(itemsList)
        User.current().saveInBackground()
    }

    fun setHasRecordedMeasurementVideo() {
        User.current().setHasRecordedMeasurementVideo()
        User.current().saveInBackground()
    }
}
