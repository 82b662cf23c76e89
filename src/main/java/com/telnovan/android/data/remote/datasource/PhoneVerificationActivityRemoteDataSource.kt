/*
 * Wraps three phone-verification cloud functions, each run in the background and returned as a
 * Task typed as a string map.
 */
package com.telnovan.android.data.remote.datasource

import com.parse.ParseCloud
import bolts.Task
import com.google.common.collect.ImmutableMap

class PhoneVerificationActivityRemoteDataSource {

    fun sendPhoneVerificationCode(): Task<Map<String, String>> {
        // Sends an empty parameter map.
        return ParseCloud.callFunctionInBackground("sendPhoneVerificationCode", ImmutableMap.of<String, Any>())
    }

    fun setUserPhoneNumber(phoneNumber: Any): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("setUserPhoneNumber", ImmutableMap.of("phoneNumber", phoneNumber))
    }

    /**
     * The argument is sent to the server under the verificationCode key.
     */
    fun checkPhoneVerificationCode(phoneNumber: Any): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("checkPhoneVerificationCode", ImmutableMap.of("verificationCode", phoneNumber))
    }
}
