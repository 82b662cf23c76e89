/*
 * Converts a Result to a JSON string and back, creating a new Gson instance on each call.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResponseGetTokenConverter {

    fun fromObject(profile: Result?): String =
        Gson().toJson(profile)

    fun fromString(value: String?): Result {
        return Gson().fromJson(value, object : TypeToken<Result>() {}.type)
    }
}
