package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.request.RequestForgotPassword
import com.parse.ParseCloud
import bolts.Task
import w9.e_2

class ForgotPasswordRemoteDataSource {
    /**
     * Only the email is sent. The outcome arrives through the returned Task.
     */
    fun forgotPasswordRemote(request: RequestForgotPassword): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("mt_password_reset", e_2.b("email", request.email))
    }
}
