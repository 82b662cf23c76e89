/*
 * Registers an account through the mt_signup cloud function; callers then adopt the returned
 * session with getUserData and read or change the resulting current user. The parameters sit in a
 * HashMap, so null request fields are sent as nulls. __uploadId is added only when it is
 * non-empty.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestSignUp
import com.parse.ParseCloud
import com.parse.ParseUser
import bolts.Task

class SignUpRemoteDataSource() {

    fun signUpRemoteCall(request: RequestSignUp): Task<Map<String, String>> {
        val params: MutableMap<String, Any?> = HashMap()

        params["username"] = request.email
        params["password"] = request.password
        params["firstName"] = request.firstName
        params["lastName"] = request.lastName
        params["height_in"] = request.height_in
        params["measurementUnits"] = request.measurementUnits

        if( request.__uploadId.isNotEmpty() )
            params["__uploadId"] = request.__uploadId

        return ParseCloud.callFunctionInBackground("mt_signup", params)
    }

    fun getUserData(sessionToken: String): Task<ParseUser> {
        return ParseUser.becomeInBackground(sessionToken)
    }

    fun getGender() = User.current().gender

    fun hasRecordedMeasurementVideo() = User.current().hasRecordedMeasurementVideo()

    /**
     * Only sets the flag on the local user; unlike addCartItems it does not save, so the change is
     * not sent from here.
     */
    fun setHasRecordedMeasurementVideo() {
        User.current().setHasRecordedMeasurementVideo()
    }

    fun getCartItems() = User.current().cartItems

    /**
     * Adds the entries to the current user and starts a background save without waiting for its
     * result.
     */
    fun addCartItems(itemsList: List<CartEntry>?) {
        User.current().addCartItems(itemsList)
        User.current().saveInBackground()
    }
}
