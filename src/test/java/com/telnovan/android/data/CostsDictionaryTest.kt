/*
 * Checks that CostsDictionary.fromJson reads a cart-value answer map into its fields and throws
 * when an amount is absent.
 */
package com.telnovan.android.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CostsDictionaryTest {
    /**
     * Integer amounts come out as doubles (250 reads as 250.0). The test expects a numeric
     * GIFT_CARD_REASON of 7 to leave giftCardReason null.
     */
    private val answer = mapOf<String, Any>(
        "RAW_COST" to 250, "ACCOUNT_BALANCE_USED" to 25.0, "FINAL_BALANCE" to 221.5,
        "SHIPPING_COST" to 0, "TAXES_COST" to 21.5, "GIFT_CARD_DISCOUNT" to 25,
        "GIFT_CARD_ID" to "WELCOME25", "GIFT_CARD_REASON" to 7
    )

    @Test
    fun readsTheCartValueAnswer() {
        val costs = CostsDictionary.fromJson(answer)
        assertEquals(250.0, costs.rawCostCents, 0.0)
        assertEquals(221.5, costs.finalBalanceCents, 0.0)
        assertEquals("WELCOME25", costs.giftCardId)
        assertNull(costs.giftCardReason)
    }

    @Test(expected = NullPointerException::class)
    fun refusesAnAnswerWithoutAnAmount() {
        // Dropping only TAXES_COST must make fromJson throw NullPointerException.
        CostsDictionary.fromJson(answer - "TAXES_COST")
    }
}
