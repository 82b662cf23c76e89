/*
 * Sends the height and measurement units to the setHeightForUser cloud function and returns the
 * background Task. __uploadId is added only when the request carries a non-empty one.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.request.RequestPartnerSignUp
import com.parse.ParseCloud
import bolts.Task

class PartnerSignUpRemoteDataSource {

     fun signUpRemoteCall(request: RequestPartnerSignUp): Task<Map<String, String>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["height_in"] = request.height_in
        params["measurementUnits"] = request.measurementUnits
        if( request.__uploadId.isNotEmpty() )
            params["__uploadId"] = request.__uploadId
        return ParseCloud.callFunctionInBackground("setHeightForUser", params)
    }
}
