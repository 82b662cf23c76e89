/*
 * Reads the current Parse user's gender, cart, name and login state, and starts the server-side
 * measurement report through a Parse Cloud Function. Each property calls User.current() again on
 * every access, so values always follow whichever user is current at that moment. The class is
 * open, so it can be subclassed.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestMeasurementReport
import com.parse.ParseCloud
import bolts.Task

open class CalculatingMeasurementsLoadingRemoteDataSource {
    val gender: User.Gender
        get() = User.current().gender

    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    val firstName: String?
        get() = User.current().firstName

    val lastName: String?
        get() = User.current().lastName

    fun isLoggedIn(): Boolean {
        return User.current().isLoggedIn
    }

    /**
     * Copies the request's four fields into the parameter map, keeping null values as entries
     * because the map allows them. The returned Bolts Task completes with the function's result
     * map once the call finishes.
     */
    fun getMeasurementReportCall(request: RequestMeasurementReport): Task<Map<String, String>> {
        val params = HashMap<String, Any?>()
        params["uploadId"] = request.uploadId
        params["gender"] = request.gender
        params["bodyLevel"] = request.bodyLevel
        params["shouldHardcode"] = request.shouldHardcode
        return ParseCloud.callFunctionInBackground("initiateInstantMeasurements", params)
    }

    fun doesCurrentCartRequireLowerBody(): Boolean {
        return User.current().doesCurrentCartRequireLowerBody()
    }

    fun doesCurrentCartRequireUpperBody(): Boolean {
        return User.current().doesCurrentCartRequireUpperBody()
    }
}
