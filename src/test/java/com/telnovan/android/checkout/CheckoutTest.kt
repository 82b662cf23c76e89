/*
 * Drives CheckoutActivity under Robolectric after the cart's "Review order" for a measured man
 * with two cached shirts. It covers prices and gift codes, address saving and correction, payment,
 * placing the order, an order finished in the background, and paying from the account tab.
 * checkout() builds the route there. payWithCard reaches into the Stripe flow controller by
 * reflection to fire its callbacks and answers the queued setup-intent lookup. placeOrder combines
 * the helpers and returns the shown total with the gift card's id, which tests compare against the
 * saved OrderSubmission.
 */
package com.telnovan.android.checkout

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseCloud
import com.parse.ParseUser
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.SetupIntent
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.model.PaymentOption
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
import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessFragment
import com.telnovan.android.ui.features.earndiscount.EarnDiscountFragment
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

/** The checkout screen, reached from the cart's "Review order" by a fresh measured man with two shirts. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @After fun tearDown() = AppDriver.tearDown()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown
    /**
     * Each click runs the main looper for two seconds, so server answers and dialogs settle before
     * the next step.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); AppDriver.run(2000) }

    /** Launcher → Cart tab → "Review order" → the checkout screen, priced. */
    private fun checkout(): CheckoutActivity {
        val email = signUpMeasuredMan()
        // The cart is filled from the cached web cart while logged in as this user. Logging out
        // afterwards leaves openShop(email) to open the shop for that account.
        ParseUser.logIn(email, "password123")
        ParseCloud.callFunction<Any>("populateCachedCart", mapOf("key" to "d2ViY2FydC1zaGlydHM="))
        ParseUser.logOut()
        // Tab 2 is the cart, whose button reads "Review order" once it holds items.
        val shop = openShop(email).apply { tab(2) }
        AppDriver.run(1500)
        // The device's task list, which the cart reads: the shop alone in the foreground task.
        val task = ActivityManager.RunningTaskInfo().apply { numActivities = 1; topActivity = shop.componentName }
        shadowOf(shop.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        shop.click(R.id.tvBtnGoShopping)
        // The checkout start is recorded on the application, so this waits on the application's
        // started activities and not the shop's.
        AppDriver.runUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val checkout = AppDriver.follow(shop) as CheckoutActivity
        // The total shows a dollar amount only once the cart value has been priced.
        assertTrue(AppDriver.runUntil { checkout.text(R.id.tvTotalValue).startsWith("$") })
        return checkout
    }

    private fun CheckoutActivity.giftCode(code: String) {
        // Opens the gift-code dialog, enters the code and confirms. The extra two seconds give the
        // repricing time to arrive.
        click(R.id.tvAddGiftCart)
        findViewById<EditText>(R.id.etCode).setText(code)
        click(R.id.tvBtnOk)
        AppDriver.run(2000)
    }

    /** Fills the address form (name, line 1, line 2, city, zip, state, phone, country) and saves it. */
    private fun CheckoutActivity.address(vararg fields: String) {
        // The edit icon shows once an address exists, so a second call edits the address instead
        // of adding a new one.
        click(if (shown(R.id.ivEditShipping)) R.id.ivEditShipping else R.id.tvBtnAddAddress)
        fillAddress(*fields)
    }

    private fun fillAddress(vararg fields: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The form is the first child of the AlertDialog's custom frame, and its children are the
        // fields in the order given.
        val form = dialog.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
        // An empty string leaves that field as it is. A blank name therefore keeps the prefilled
        // name, which is saved as "Max Fresh" below. The order here puts zip before state, while
        // MyAddress takes state before zip.
        fields.forEachIndexed { i, f -> if (f.isNotEmpty()) (form.getChildAt(i) as EditText).setText(f) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.run(3000)
    }

    /**
     * Plays the paid payment sheet and billing service (billing stand-ins answer unpaid): the sheet hands the app's
     * own callbacks a chosen card and a completed setup, and the app's setup-intent lookup is answered with [pm].
     */
    @Suppress("UNCHECKED_CAST")
    private fun CheckoutActivity.payWithCard(pm: String) {
        click(R.id.tvBtnAddBilling)
        // flowController is a private field of the activity, so it is read by reflection.
        val flow = CheckoutActivity::class.java.getDeclaredField("flowController").apply { isAccessible = true }.get(this)
        fun callback(name: String) = flow.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(flow) as (Any) -> Unit
        // Fires the app's own option callback as though the sheet had chosen a Visa card.
        callback("paymentOptionCallback")(PaymentOption(android.R.drawable.ic_secure, "Visa •••• 4242"))
        // Then reports the sheet as completed, which leads the app to look up the setup intent.
        callback("paymentResultCallback")(PaymentSheetResult.Completed)
        fun Any.field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }.get(this)
        // Walks the main looper's pending messages through the mMessages and next fields. It takes
        // the first message whose callback class belongs to Stripe, which is the queued
        // setup-intent lookup. first() throws if no such message is pending.
        val lookup = generateSequence(Looper.getMainLooper().queue.field(MessageQueue::class.java, "mMessages") as Message?) {
            it.field(Message::class.java, "next") as Message? }
            .mapNotNull { it.callback }.first { it.javaClass.name.startsWith(Stripe::class.java.name) }
        // The lookup's fields are searched for its result callback, and single() requires exactly
        // one.
        val answer = lookup.javaClass.declaredFields.map { it.isAccessible = true; it.get(lookup) }.filterIsInstance<ApiResultCallback<SetupIntent>>()
        // Answers the lookup as succeeded with the given payment method.
        answer.single().onSuccess(SetupIntent("seti_paid", pm))
        AppDriver.run(3000)
    }

    /** A priced order with an address, a fresh one-off gift card and a card, placed with Buy. */
    private fun placeOrder(): Pair<CheckoutActivity, String> {
        // A new code on each run keeps this one-off gift card unclaimed.
        val code = "T${System.nanoTime()}"
        // Creates a $10 unclaimed GiftCard on the server. Its objectId is part of the returned
        // quote.
        val card = AppDriver.rest("GiftCard", """{"code":"$code","amount":10,"description":"$10 gift card","claimed":false,"ACL":{}}""")
        val co = checkout()
        co.address("", "1 Main St", "", "Springfield", "62701", "IL", "", "US")
        co.giftCode(code)
        co.payWithCard("pm_paid_4242")
        // Buy is enabled here because an address, a gift code and a card have all been given.
        assertTrue(co.findViewById<View>(R.id.tvBtnBuy).isEnabled)
        val total = co.text(R.id.tvTotalValue)
        co.click(R.id.tvBtnBuy)
        assertTrue(AppDriver.runUntil { AppDriver.fragments(co).last() == CheckoutSuccessFragment::class.java.simpleName })
        // The quote reads "<total> <gift card objectId>" so it can be compared in one step with
        // the saved order's quotedPrice and selectedGiftCard.
        return co to "$total ${card.getString("objectId")}"
    }

    /**
     * Reads addresses from the server's copy of the user, so the check shows what was actually
     * saved.
     */
    private fun savedAddresses() =
        MyAddress.listFromParse(ParseUser.getQuery().get(ParseUser.getCurrentUser().objectId).getList("addresses")!!)

    @Test
    fun pricesLinesAndGiftCodes() {
        val co = checkout()
        // Two $99 shirts make a $198 subtotal, and with no address yet, shipping is Free and taxes
        // are None.
        assertEquals(listOf("$198.00", "Free", "None", "$198.00"),
            listOf(R.id.tvSubtotalValue, R.id.tvSippingValue, R.id.tvTaxFeesValue, R.id.tvTotalValue).map { co.text(it) })
        // Measuring and laying out by hand makes the RecyclerView create its view holders under
        // Robolectric.
        val lines = co.findViewById<RecyclerView>(R.id.rvCartItem).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        assertEquals(listOf("$99", "Blue Oxford", "Shirt"), AppDriver.texts(lines.findViewHolderForAdapterPosition(0)!!.itemView))

        co.giftCode("WELCOME25")
        // WELCOME25 takes $25 off: 198 - 25 = 173.
        assertEquals(listOf("$25 welcome gift card", "-$25.00", "$173.00"),
            listOf(R.id.tvGiftCard, R.id.tvGiftCardValue, R.id.tvTotalValue).map { co.text(it) })
        co.giftCode("NOPE")
        // An unknown code shows an error dialog. dialog() reads its texts and closes it.
        assertTrue(Screens.dialog().contains("That code was not found: NOPE"))

        co.click(R.id.tvFreeRemakes)
        assertEquals(FreeRemakesAndReturnsFragment::class.java.simpleName, AppDriver.fragments(co).last())
    }

    @Test
    fun theShippingAddressIsSavedOnTheUserAndPricesFollowIt() {
        val co = checkout()
        co.address("", "1 Main St", "", "Springfield", "62701", "IL", "", "US")
        // The blank name is saved as the prefilled "Max Fresh", and the country "US" is stored as
        // "United States".
        assertEquals(listOf(MyAddress("Max Fresh", "1 Main St", "", "Springfield", "IL", "62701", "United States")), savedAddresses())
        // A US address adds $12.38 in taxes with shipping still free: 198 + 12.38 = 210.38.
        assertEquals(listOf("Max Fresh", "1 Main St", "Springfield, IL 62701", "United States", "$12.38", "$210.38"),
            listOf(R.id.tvAddressName, R.id.tvAddressStreet, R.id.tvAddressZipState, R.id.tvAddressCountry, R.id.tvTaxFeesValue,
                R.id.tvTotalValue).map { co.text(it) })
        // Correcting it adds the new one last, as the one used, and keeps the first.
        co.address("Ann Lee", "2 Oak Ave", "Apt 3", "Toronto", "M5V 2T6", "ON", "", "CA")
        // The second address is added after the first, and both are kept.
        assertEquals(listOf(MyAddress("Max Fresh", "1 Main St", "", "Springfield", "IL", "62701", "United States"),
            MyAddress("Ann Lee", "2 Oak Ave", "Apt 3", "Toronto", "ON", "M5V 2T6", "Canada")), savedAddresses())
        // For Canada, shipping is $19.95. Since 198 + 19.95 = 217.95, the $243.69 total leaves
        // $25.74 for taxes.
        assertEquals(listOf("$19.95", "$243.69"), listOf(R.id.tvSippingValue, R.id.tvTotalValue).map { co.text(it) })
    }

    /** The payment stand-in offers no payment method, and the app places no order without one. */
    @Test
    fun withNoPaymentMethodTheOrderCannotBePlaced() {
        val co = checkout()
        co.address("", "1 Main St", "", "Springfield", "62701", "IL", "", "US")
        // Add billing without payWithCard: the sheet offers nothing, so the add button stays, no
        // billing line shows and Buy stays off.
        co.click(R.id.tvBtnAddBilling)
        AppDriver.run(3000)
        assertTrue(co.shown(R.id.tvBtnAddBilling))
        assertFalse(co.shown(R.id.tvBillingValue))
        assertFalse(co.findViewById<View>(R.id.tvBtnBuy).isEnabled)
        // The server also holds no preferred payment method for the user.
        assertNull(ParseCloud.callFunction<Map<String, Any?>>("getPreferredPaymentMethod", emptyMap<String, Any>())["preferredPaymentMethod"])
    }

    @Test
    fun aCardChosenAndTheOrderPlaced() {
        val (co, quote) = placeOrder()
        // The success fragment carries the placed order's id in its arguments.
        val orderId = co.supportFragmentManager.findFragmentByTag(CheckoutSuccessFragment.TAG)!!.requireArguments().getString("orderId")!!
        val order = AppDriver.rest("OrderSubmission/$orderId")
        val upload = ParseCloud.callFunction<Map<String, Any?>>("hasPossibleUploadJSON", emptyMap<String, Any>())["objectId"]
        // Checks the saved order field by field: the price and gift card against the quote, two
        // items in total, the city, the user's upload id, the card's payment method and the
        // platform.
        assertEquals(listOf("$quote", 2, "Springfield", upload, "pm_paid_4242", "android"),
            listOf("$" + "%.2f".format(order.getDouble("quotedPrice")) + " " + order.getJSONObject("selectedGiftCard").getString("objectId"),
                (0 until order.getJSONArray("OrderDetails").length()).sumOf { order.getJSONArray("OrderDetails").getJSONObject(it).getInt("Quantity") },
                order.getJSONObject("shippingAddress").getString("city"), order.getString("movieUploadObjectID"),
                order.getString("stripeToken"), order.getString("platform")))
        // Placing the order empties the cart on the server, as a fresh fetch shows.
        assertTrue(ParseUser.getCurrentUser().fetch().getList<Any>("cartItems").isNullOrEmpty())
        ParseUser.getCurrentUser().apply { put("referralCode", "MAX1A"); save() } // as the stand-in's sign-up gives
        // Tell a friend opens the discount screen, which relies on the referral code set just
        // above.
        co.click(R.id.tvBtnTellFriend)
        assertEquals(EarnDiscountFragment::class.java.simpleName, AppDriver.fragments(co).last())
    }

    /** Buy, then Home before the order's save answers: the order still empties the cart, and the success screen waits for the return. */
    @Test
    fun anOrderPlacedInTheBackgroundClearsTheCartAndShowsSuccessOnReturn() {
        val co = checkout()
        co.address("", "1 Main St", "", "Springfield", "62701", "IL", "", "US")
        co.payWithCard("pm_paid_4242")
        val controller = AppDriver.controller(co)
        // Buy is clicked with no looper run, and the activity is stopped right away, so the
        // order's answer arrives while the screen is in the background.
        co.findViewById<View>(R.id.tvBtnBuy).performClick()
        controller.pause().stop()
        // Polls the server's copy of the user until the cart is empty, which shows the order
        // finished while the activity was stopped.
        assertTrue(AppDriver.runUntil { ParseUser.getQuery().get(ParseUser.getCurrentUser().objectId).getList<Any>("cartItems").isNullOrEmpty() })
        controller.restart().resume()
        // The success screen appears only after the activity is restarted and resumed.
        assertTrue(AppDriver.runUntil { AppDriver.fragments(co).last() == CheckoutSuccessFragment::class.java.simpleName })
    }

    @Test
    fun theAddressIsCorrectedOnThePlacedOrder() {
        val (co, _) = placeOrder()
        val success = co.supportFragmentManager.findFragmentByTag(CheckoutSuccessFragment.TAG)!!
        // Tapping the street on the success screen asks for confirmation before the address form
        // opens.
        co.click(R.id.tvAddressStreet)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.run(1000)
        fillAddress("", "9 Elm St", "", "Chicago", "60601", "IL", "", "US")
        // The corrected address is written onto the placed order, and the order is marked as
        // waiting for address verification.
        val order = AppDriver.rest("OrderSubmission/" + success.requireArguments().getString("orderId"))
        assertEquals(listOf("9 Elm St", "Chicago", true), order.getJSONObject("shippingAddress")
            .let { listOf(it.getString("addressOne"), it.getString("city"), order.getBoolean("addressVerificationPending")) })
        assertEquals(listOf("9 Elm St", "Chicago, IL 60601"), listOf(R.id.tvAddressStreet, R.id.tvAddressZipState).map { co.text(it) })
        // Back from another app: the correction's success is not shown again.
        val shown = ShadowDialog.getShownDialogs().size
        AppDriver.controller(co).pause().stop().restart().resume()
        AppDriver.run(1000)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** Account → Payment, signed out: sign in first, then the payment sheet; closing it returns to the account. */
    @Test
    fun paymentFromTheAccountSignsInFirst() {
        // signUp returns the new account's e-mail, and the shop is then opened signed out on the
        // account tab (tab 3).
        val email = signUp("Man")
        val shop = Screens.shop().apply { tab(3) }
        AppDriver.run(1000)
        shop.tap(R.id.tvPayment)
        shop.type(R.id.etEmailAddress, email); shop.type(R.id.etPassword, "password123")
        // Logging in from Payment continues to CheckoutActivity, which the next lines follow.
        shop.tap(R.id.tvBtnLogin, 4000)
        assertTrue(AppDriver.runUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val co = AppDriver.follow(shop) as CheckoutActivity
        assertEquals(email, ParseUser.getCurrentUser().email)
        // The checkout finishes by itself with no payment made, and the account tab's child
        // fragment is back on top.
        assertTrue(AppDriver.runUntil { co.isFinishing })
        // top() is an extension declared inside Screens and is not imported here, so it is called
        // within Screens.run.
        assertTrue(AppDriver.runUntil { Screens.run { shop.top() } is AccountChildFragment })
    }
}
