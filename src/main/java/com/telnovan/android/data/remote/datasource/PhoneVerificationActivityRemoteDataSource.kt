package com.telnovan.android.data.remote.datasource

import com.parse.ParseCloud
import bolts.Task
import params.EmptyParams
import params.ParamMaps

class PhoneVerificationActivityRemoteDataSource {

    fun sendPhoneVerificationCode(): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("sendPhoneVerificationCode", EmptyParams.empty)
    }

    fun setUserPhoneNumber(phoneNumber: Any): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("setUserPhoneNumber", ParamMaps.of("phoneNumber", phoneNumber))
    }

    /**
     * Despite its name, the argument is sent under the key verificationCode.
     */
    fun checkPhoneVerificationCode(phoneNumber: Any): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("checkPhoneVerificationCode", ParamMaps.of("verificationCode", phoneNumber))
    }
}
