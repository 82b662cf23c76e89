/*
 * Maps shipping addresses between the app's form, which holds a full country name, and the string
 * maps stored on the user, which hold a two-letter code. toMap and toParse convert outward through
 * countryCode, and listFromParse converts back through countryName. A name that matches the
 * library's name exactly therefore survives the round trip.
 */
package com.telnovan.android.data.model.pojo

import com.neovisionaries.i18n.CountryCode
import java.util.regex.Pattern

/**
 * A shipping address. In the app the country is its full name ("United States"); the server and
 * the user's stored "addresses" hold its two-letter code.
 */
data class MyAddress(
    val name: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val region: String,
    val zip: String,
    val country: String
) {
    /**
     * fullName and state are read-only aliases of name and region for callers that use those
     * names.
     */
    val fullName: String
        get() = name

    val state: String
        get() = region

    fun toMap(): HashMap<String, Any> = hashMapOf(
        SHIPPING_NAME to name,
        ADDRESS_ONE to addressLine1,
        ADDRESS_TWO to addressLine2,
        CITY to city,
        STATE to region,
        ZIP to zip,
        COUNTRY to countryCode(country)
    )

    companion object {
        private const val SHIPPING_NAME = "shippingName"
        private const val ADDRESS_ONE = "addressOne"
        private const val ADDRESS_TWO = "addressTwo"
        private const val CITY = "city"
        private const val STATE = "state"
        private const val ZIP = "zip"
        private const val COUNTRY = "country"

        // findByName takes a regular expression, so the name is quoted and anchored: "United
        // States" then matches only that country and yields "US", rather than every name that
        // contains it. With no match, the name is stored as given.
        private fun countryCode(name: String): String =
            CountryCode.findByName("^" + Pattern.quote(name) + "$").firstOrNull()?.name ?: name

        private fun countryName(code: String): String =
            CountryCode.getByCode(code)?.getName() ?: code

        @JvmStatic
        fun toParse(addresses: List<MyAddress>): List<Map<String, Any>> = addresses.map { it.toMap() }

        @JvmStatic
        fun listFromParse(list: List<Map<String, Any>>): List<MyAddress> = list.map {
            // Missing or non-string entries become empty strings instead of failing the cast.
            MyAddress(
                name = it[SHIPPING_NAME] as? String ?: "",
                addressLine1 = it[ADDRESS_ONE] as? String ?: "",
                addressLine2 = it[ADDRESS_TWO] as? String ?: "",
                city = it[CITY] as? String ?: "",
                region = it[STATE] as? String ?: "",
                zip = it[ZIP] as? String ?: "",
                country = countryName(it[COUNTRY] as? String ?: "")
            )
        }
    }
}
