/*
 * Starts a password reset by calling a Parse Cloud Function with the request's email as its only
 * parameter. It returns a Bolts Task for the result.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.request.RequestForgotPassword
import com.parse.ParseCloud
import bolts.Task
import com.google.common.collect.ImmutableMap

class ForgotPasswordRemoteDataSource {
    fun forgotPasswordRemote(request: RequestForgotPassword): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("mt_password_reset", ImmutableMap.of("email", request.email))
    }
}
