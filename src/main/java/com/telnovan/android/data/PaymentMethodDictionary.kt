/*
 * Rebuilds a Stripe PaymentMethod from a nested map, such as a decoded JSON response. The
 * companion function reads the top-level keys. It then goes down into billing_details and its
 * address, and into card with its checks and three_d_secure_usage. A missing key and
 * JSONObject.NULL are both treated as absent. The values are then put together into Address,
 * BillingDetails, Card, Checks and ThreeDSecureUsage objects in one constructor call.
 */
package com.telnovan.android.data

import com.stripe.android.model.Address
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import org.json.JSONObject

/**
 * Holds no state; the companion function is called as PaymentMethodDictionary.fromJson(map)
 * without creating an instance.
 */
class PaymentMethodDictionary {
    // takes the response in Dictionary form and converts it back into PaymentMethod object
    companion object{
        /**
         * Every field is read the same way. A key that is missing, maps to null or maps to
         * JSONObject.NULL gives null, or false for the two Boolean flags. Otherwise the value is
         * cast without a check, which throws ClassCastException if the runtime type differs. For
         * example, a String where Int is expected fails. Nested maps must be HashMap instances or
         * subclasses, so any other Map implementation fails at its cast.
         */
        fun fromJson(`object`: Map<String, Any?>): PaymentMethod {
            // When billing_details is absent, every billing lookup below goes through ?. and gives
            // null. So name, email, phone and all address parts end up null instead of throwing.
            val billingDetails = if (`object`["billing_details"] == JSONObject.NULL || `object`["billing_details"] ==null) null
            else  `object`["billing_details"] as HashMap<String,Any>
            val card = if (`object`["card"]  == JSONObject.NULL || `object`["card"]  == null) null
            else `object`["card"] as HashMap<String,Any>
            val id = if (`object`["id"] == JSONObject.NULL || `object`["id"] == null) null
            else `object`["id"] as String
            // created is read as Int and widened with toLong() in the constructor call; for
            // example, 42 becomes 42L.
            val created = if (`object`["created"] == JSONObject.NULL || `object`["created"] == null) null
            else `object`["created"] as Int
            // livemode falls back to false instead of null, so the result always has a concrete
            // liveMode value.
            val livemode = if (`object`["livemode"] == JSONObject.NULL || `object`["livemode"] == null) false
            else `object`["livemode"] as Boolean
            val code = if (`object`["code"] == JSONObject.NULL || `object`["code"] == null) null
            else `object`["code"] as String
            val type = if (`object`["type"] == JSONObject.NULL || `object`["type"] == null) null
            else `object`["type"] as String
            // address depends on billingDetails. A null billingDetails makes this null, which in
            // turn makes city through state null by the same safe-call chain.
            val address = if (billingDetails?.get("address") == JSONObject.NULL
                || billingDetails?.get("address") == null) null
            else billingDetails?.get("address") as HashMap<String,Any>
            val city = if (address?.get("city") == JSONObject.NULL
                || address?.get("city") == null) null
            else address?.get("city") as String
            val country = if (address?.get("country") == JSONObject.NULL
                || address?.get("country") == null) null
            else address?.get("country") as String
            val line1 = if (address?.get("line1") == JSONObject.NULL
                || address?.get("line1") == null) null
            else address?.get("line1") as String
            val line2 = if (address?.get("line2") == JSONObject.NULL
                || address?.get("line2") == null) null
            else address?.get("line2") as String
            val postalCode = if (address?.get("postal_code") == JSONObject.NULL
                || address?.get("postal_code") == null) null
            else address?.get("postal_code") as String
            val state = if (address?.get("state") == JSONObject.NULL
                || address?.get("state") == null) null
            else address?.get("state") as String
            val email = if (billingDetails?.get("email") == JSONObject.NULL
                || billingDetails?.get("email") == null) null
            else billingDetails?.get("email") as String
            val name = if (billingDetails?.get("name") == JSONObject.NULL
                || billingDetails?.get("name") == null) null
            else billingDetails?.get("name") as String
            val phone = if (billingDetails?.get("phone") == JSONObject.NULL
                || billingDetails?.get("phone") == null) null
            else billingDetails?.get("phone") as String
            val customer = if (`object`["customer"] == JSONObject.NULL
                || `object`["customer"] == null) null
            else `object`["customer"] as String
            val networks = if (card?.get("networks") == JSONObject.NULL
                || card?.get("networks") == null) null
            else card?.get("networks") as HashMap<String,Any>
            val brand = if (card?.get("brand") == JSONObject.NULL
                || card?.get("brand") == null) null
            else card?.get("brand") as String
            val checks = if (card?.get("checks") == JSONObject.NULL
                || card?.get("checks") == null) null
            else card?.get("checks") as HashMap<String,Any>
            val addressLine1Check = if (checks?.get("address_line1_check") == JSONObject.NULL
                || checks?.get("address_line1_check") == null) null
            else checks?.get("address_line1_check") as String
            val addressPostalCodeCheck = if (checks?.get("address_postal_code_check") == JSONObject.NULL
                || checks?.get("address_postal_code_check") == null) null
            else checks?.get("address_postal_code_check") as String
            val cvcCheck = if (checks?.get("cvc_check") == JSONObject.NULL
                || checks?.get("cvc_check") == null) null
            else checks?.get("cvc_check") as String
            val cardCountry = if (card?.get("country") == JSONObject.NULL
                || card?.get("country") == null) null
            else card?.get("country") as String
            val fingerprint = if (card?.get("fingerprint") == JSONObject.NULL
                || card?.get("fingerprint") == null) null
            else card?.get("fingerprint") as String
            // Expiry year and month are cast to Int. A map that stores them as Long, such as
            // 2030L, throws here instead of falling back to null.
            val expYear = if (card?.get("exp_year") == JSONObject.NULL
                || card?.get("exp_year") == null) null
            else card?.get("exp_year") as Int
            val expMonth = if (card?.get("exp_month") == JSONObject.NULL
                || card?.get("exp_month") == null) null
            else card?.get("exp_month") as Int
            val last4 = if (card?.get("last4") == JSONObject.NULL
                || card?.get("last4") == null) null
            else card?.get("last4") as String
            val funding = if (card?.get("funding") == JSONObject.NULL
                || card?.get("funding") == null) null
            else card?.get("funding") as String
            val threeDSecureUsage = if (card?.get("three_d_secure_usage") == JSONObject.NULL
                || card?.get("three_d_secure_usage") == null) null
            else card?.get("three_d_secure_usage") as HashMap<String,Any>
            // supported needs both card and three_d_secure_usage to be present. If either is
            // missing it falls back to false, so ThreeDSecureUsage below is built with isSupported
            // = false.
            val supported = if (threeDSecureUsage?.get("supported") == JSONObject.NULL
                || threeDSecureUsage?.get("supported") == null) false
            else threeDSecureUsage?.get("supported") as Boolean
            // The nested Address, BillingDetails, Card, Checks and ThreeDSecureUsage objects are
            // always created. So an input with no card key still yields a Card whose fields are
            // all null or false, not a null card. type and brand are passed as raw codes, possibly
            // null, to the library's fromCode lookups.
            return PaymentMethod(
                id = id, created = created?.toLong(), liveMode = livemode, code = code,
                type = PaymentMethod.Type.fromCode(type),
                billingDetails = PaymentMethod.BillingDetails(
                    Address(
                        city = city,
                        country = country,
                        line1 = line1,
                        line2 = line2,
                        postalCode = postalCode,
                        state = state),
                    email = email,
                    name = name,
                    phone = phone),
                customerId = customer,
                card = PaymentMethod.Card(
                    brand = CardBrand.fromCode(brand),
                    checks = PaymentMethod.Card.Checks(
                        addressLine1Check = addressLine1Check,
                        addressPostalCodeCheck = addressPostalCodeCheck,
                        cvcCheck = cvcCheck),
                    country = cardCountry,
                    expiryMonth = expMonth,
                    expiryYear = expYear,
                    fingerprint = fingerprint,
                    funding = funding,
                    last4 = last4,
                    threeDSecureUsage = PaymentMethod.Card.ThreeDSecureUsage(
                        isSupported = supported))
                )
        }
    }
}
