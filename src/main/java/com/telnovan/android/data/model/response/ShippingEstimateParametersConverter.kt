/*
 * Converts ShippingEstimateParameters to and from JSON text with a new Gson instance on every
 * call, so text written by fromObject can be read back by fromString.
 */
package com.telnovan.android.data.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ShippingEstimateParametersConverter {
    fun fromString(value: String?): ShippingEstimateParameters {
        val type: Type =
            object : TypeToken<ShippingEstimateParameters>() {}.type
        return Gson().fromJson(value, type)
    }

    fun fromObject(tag: ShippingEstimateParameters?): String {
        return Gson().toJson(tag)
    }
}
