/*
 * Round-trips one MyAddress through the list form the server stores and expects an equal address
 * back.
 */
package com.telnovan.android.data

import com.telnovan.android.data.model.pojo.MyAddress
import org.junit.Assert.assertEquals
import org.junit.Test

class MyAddressTest {
    private val address = MyAddress("Ann Lee", "1 Main St", "Apt 2", "Springfield", "IL", "62701", "United States")

    @Test
    fun theServerGetsTheTwoLetterCountryAndTheAppGetsTheAddressBack() {
        val stored = MyAddress.toParse(listOf(address))
        // The full country name is written as its two-letter code, "US".
        assertEquals("US", stored.single()["country"])
        assertEquals("Ann Lee", stored.single()["shippingName"])
        assertEquals(listOf(address), MyAddress.listFromParse(stored))
    }
}
