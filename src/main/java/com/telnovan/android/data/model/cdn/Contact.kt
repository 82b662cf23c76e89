package com.telnovan.android.data.model.cdn

import v9.d_2

class Contact(
    private val emailAddress: String,
    private val phoneNumber: String
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || Contact::class.java !== o.javaClass) return false
        val that = o as Contact
        return if (emailAddress != that.emailAddress) false else phoneNumber == that.phoneNumber
    }

    /**
     * Combines both fields with 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = emailAddress.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        val helper = d_2("Contact")
        // Appends name/value holders to the helper's linked list
        val emailHolder = d_2.b_2()
        // Links the email holder after the helper's current tail.
        helper.c.c = emailHolder
        emailHolder.b = emailAddress
        emailHolder.a = "emailAddress"
        val phoneHolder = d_2.b_2()
        emailHolder.c = phoneHolder
        // helper.c now points at the last holder, so output lists emailAddress before phoneNumber.
        helper.c = phoneHolder
        phoneHolder.b = phoneNumber
        phoneHolder.a = "phoneNumber"
        return helper.toString()
    }
}
