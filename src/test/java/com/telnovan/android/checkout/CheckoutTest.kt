package com.telnovan.android.checkout

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseCloud
import com.parse.ParseUser
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.account.Screens
import com.telnovan.android.account.Screens.tap
import com.telnovan.android.account.Screens.type
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.measurement.openShop
import com.telnovan.android.measurement.signUp
import com.telnovan.android.measurement.signUpMeasuredMan
import com.telnovan.android.measurement.tab
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.features.account.AccountChildFragment
import com.telnovan.android.ui.features.freeremakesandreturns.FreeRemakesAndReturnsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 10: the checkout screen, reached from the cart's "Review order" by a fresh measured man with two shirts. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @After fun tearDown() = AppDriver.tearDown()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); AppDriver.run(2000) }

    /** Launcher → Cart tab → "Review order" → the checkout screen, priced. */
    private fun checkout(): CheckoutActivity {
        val email = signUpMeasuredMan()
        ParseUser.logIn(email, "password123")
        ParseCloud.callFunction<Any>("populateCachedCart", mapOf("key" to "d2ViY2FydC1zaGlydHM="))
        ParseUser.logOut()
        val shop = openShop(email).apply { tab(2) }
        AppDriver.run(1500)
        // The device's task list, which the cart reads: the shop alone in the foreground task.
        val task = ActivityManager.RunningTaskInfo().apply { numActivities = 1; topActivity = shop.componentName }
        shadowOf(shop.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        shop.click(R.id.tvBtnGoShopping)
        AppDriver.runUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val checkout = AppDriver.follow(shop) as CheckoutActivity
        assertTrue(AppDriver.runUntil { checkout.text(R.id.tvTotalValue).startsWith("$") })
        return checkout
    }

    private fun CheckoutActivity.giftCode(code: String) {
        click(R.id.tvAddGiftCart)
        findViewById<EditText>(R.id.etCode).setText(code)
        click(R.id.tvBtnOk)
        AppDriver.run(2000)
    }

    /** Fills the address form (name, line 1, line 2, city, zip, state, phone, country) and saves it. */
    private fun CheckoutActivity.address(vararg fields: String) {
        click(if (shown(R.id.ivEditShipping)) R.id.ivEditShipping else R.id.tvBtnAddAddress)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val form = dialog.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
        fields.forEachIndexed { i, f -> if (f.isNotEmpty()) (form.getChildAt(i) as EditText).setText(f) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.run(3000)
    }

    private fun savedAddresses() =
        MyAddress.listFromParse(ParseUser.getQuery().get(ParseUser.getCurrentUser().objectId).getList("addresses")!!)

    @Test
    fun pricesLinesAndGiftCodes() {
        val co = checkout()
        assertEquals(listOf("$198.00", "Free", "None", "$198.00"),
            listOf(R.id.tvSubtotalValue, R.id.tvSippingValue, R.id.tvTaxFeesValue, R.id.tvTotalValue).map { co.text(it) })
        val lines = co.findViewById<RecyclerView>(R.id.rvCartItem).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        assertEquals(listOf("$99", "Blue Oxford", "Shirt"), AppDriver.texts(lines.findViewHolderForAdapterPosition(0)!!.itemView))

        co.giftCode("WELCOME25")
        assertEquals(listOf("$25 welcome gift card", "-$25.00", "$173.00"),
            listOf(R.id.tvGiftCard, R.id.tvGiftCardValue, R.id.tvTotalValue).map { co.text(it) })
        co.giftCode("NOPE")
        assertTrue(Screens.dialog().contains("That code was not found: NOPE"))

        co.click(R.id.tvFreeRemakes)
        assertEquals(FreeRemakesAndReturnsFragment::class.java.simpleName, AppDriver.fragments(co).last())
    }

    @Test
    fun theShippingAddressIsSavedOnTheUserAndPricesFollowIt() {
        val co = checkout()
        co.address("", "1 Main St", "", "Springfield", "62701", "IL", "", "US")
        assertEquals(listOf(MyAddress("Max Fresh", "1 Main St", "", "Springfield", "IL", "62701", "United States")), savedAddresses())
        assertEquals(listOf("Max Fresh", "1 Main St", "Springfield, IL 62701", "United States", "$12.38", "$210.38"),
            listOf(R.id.tvAddressName, R.id.tvAddressStreet, R.id.tvAddressZipState, R.id.tvAddressCountry, R.id.tvTaxFeesValue,
                R.id.tvTotalValue).map { co.text(it) })
        // Correcting it replaces it.
        co.address("Ann Lee", "2 Oak Ave", "Apt 3", "Toronto", "M5V 2T6", "ON", "", "CA")
        assertEquals(listOf(MyAddress("Ann Lee", "2 Oak Ave", "Apt 3", "Toronto", "ON", "M5V 2T6", "Canada")), savedAddresses())
        assertEquals(listOf("$19.95", "$243.69"), listOf(R.id.tvSippingValue, R.id.tvTotalValue).map { co.text(it) })
    }

    /** The payment stand-in offers no payment method, and the app places no order without one. */
    @Test
    fun withNoPaymentMethodTheOrderCannotBePlaced() {
        val co = checkout()
        co.address("", "1 Main St", "", "Springfield", "62701", "IL", "", "US")
        co.click(R.id.tvBtnAddBilling)
        AppDriver.run(3000)
        assertTrue(co.shown(R.id.tvBtnAddBilling))
        assertFalse(co.shown(R.id.tvBillingValue))
        assertFalse(co.findViewById<View>(R.id.tvBtnBuy).isEnabled)
        assertNull(ParseCloud.callFunction<Map<String, Any?>>("getPreferredPaymentMethod", emptyMap<String, Any>())["preferredPaymentMethod"])
    }

    /** Account → Payment, signed out: sign in first, then the payment sheet; closing it returns to the account. */
    @Test
    fun paymentFromTheAccountSignsInFirst() {
        val email = signUp("Man")
        val shop = Screens.shop().apply { tab(3) }
        AppDriver.run(1000)
        shop.tap(R.id.tvPayment)
        shop.type(R.id.etEmailAddress, email); shop.type(R.id.etPassword, "password123")
        shop.tap(R.id.tvBtnLogin, 4000)
        assertTrue(AppDriver.runUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val co = AppDriver.follow(shop) as CheckoutActivity
        assertEquals(email, ParseUser.getCurrentUser().email)
        assertTrue(AppDriver.runUntil { co.isFinishing })
        assertTrue(AppDriver.runUntil { Screens.run { shop.top() } is AccountChildFragment })
    }
}
