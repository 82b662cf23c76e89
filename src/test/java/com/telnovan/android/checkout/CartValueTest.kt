/*
 * Prices a two-shirt cart through the app's CheckoutViewModel, taken from Koin, and checks how
 * gift codes change the costs the server returns. The lazy user is set up on first use in each
 * test instance: a man whose cart is filled by the populateCachedCart cloud function and fetched
 * back. price() asks the view model for the cart value and observes until the status leaves
 * LOADING. It returns that Resource, carrying either the cost data or the server's message.
 */
package com.telnovan.android.checkout

import com.parse.ParseCloud
import com.telnovan.android.AppDriver
import com.telnovan.android.data.CostsDictionary
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.features.checkout.CheckoutViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The order's prices as the checkout screen asks them: the app's view model, the stand-in's cloud function. */
@RunWith(RobolectricTestRunner::class)
class CartValueTest {
    /**
     * Every price request uses the same US address, so only the gift code differs between
     * requests.
     */
    private val address = MyAddress("Ann Lee", "1 Main St", "", "Springfield", "IL", "62701", "United States")

    @After
    fun tearDown() = AppDriver.tearDown()

    /** Two shirts in the cart, from the stand-in's saved web cart. */
    private val user by lazy {
        val user = User.current()
        user.gender = User.Gender.Undecided
        user.gender = User.Gender.Man
        user.save()
        ParseCloud.callFunction<Any>("populateCachedCart", mapOf("key" to "d2ViY2FydC1zaGlydHM="))
        user.fetch()
        // Sums quantities rather than counting rows, so two rows of 1 and one row of 2 both pass.
        assertEquals(2, user.cartItems.sumOf { it.quantity })
        user
    }

    private fun price(giftCode: String?): Resource {
        val viewModel = GlobalContext.get().get<CheckoutViewModel>()
        viewModel.fetchCartValue(CartEntry.toList(user.cartItems)!!, address.toMap(), giftCode)
        var result: Resource? = null
        // LOADING updates are skipped, so result holds the first success or error. runUntil then
        // polls until that result is set.
        viewModel.getFetchCartValue().observeForever { if (it.status != Status.LOADING) result = it }
        assertTrue(AppDriver.runUntil { result != null })
        return result!!
    }

    @Test
    fun aKnownGiftCodeLowersTheTotal() {
        val costs = CostsDictionary.fromJson(price("WELCOME25").data!!)
        assertEquals(25.0, costs.giftCardDiscountCents, 0.001)
        // The final balance must equal raw cost plus shipping plus taxes minus the 25 discount, to
        // within 0.01.
        assertEquals(costs.rawCostCents + costs.shippingCostCents + costs.taxesCostCents - 25.0, costs.finalBalanceCents, 0.01)
        val none = CostsDictionary.fromJson(price(null).data!!)
        assertEquals(0.0, none.giftCardDiscountCents, 0.0)
        // Without a code the discount is 0 and the balance is higher than with WELCOME25.
        assertTrue(none.finalBalanceCents > costs.finalBalanceCents)
    }

    @Test
    fun unknownAndClaimedCodesAreRefusedWithTheirMessages() {
        assertEquals("Code not found", price("NOPE").message)
        assertEquals("The gift card has already been claimed.", price("CLAIMED50").message)
    }
}
