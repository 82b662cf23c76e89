/*
 * Holds an email address and phone number, with value-based equality, hashing and a labeled string
 * form.
 */
package com.telnovan.android.data.model.cdn

import com.google.common.base.MoreObjects

class Contact(
    private val emailAddress: String,
    private val phoneNumber: String
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Exact class match: subclass instances never compare equal.
        if (o == null || Contact::class.java !== o.javaClass) return false
        val that = o as Contact
        return if (emailAddress != that.emailAddress) false else phoneNumber == that.phoneNumber
    }

    override fun hashCode(): Int {
        var result = emailAddress.hashCode()
        // Combines both fields with the usual 31 multiplier so equal contacts hash equally.
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper("Contact")
            .add("emailAddress", emailAddress)
            .add("phoneNumber", phoneNumber)
            .toString()
    }
}
