/*
 * Opens links by starting DeepLinkActivity with a VIEW intent, as the system would, then checks
 * the next activity the app starts, its action and its extras. Most tests first call onboarded;
 * without it a link leads to onboarding instead. Cart links also fill or leave empty
 * User.current().cartItems, depending on whether the cart could be fetched. The last two tests
 * enter differently: through a launcher intent carrying a web link, and through the push receiver
 * called directly.
 */
package com.telnovan.android.links

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.telnovan.android.AppDriver
import com.telnovan.android.data.model.custom.ProductLines
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.deeplink.DeepLinkActivity
import com.telnovan.android.ui.activity.onboardingchild.OnBoardingChildActivity
import com.telnovan.android.ui.activity.opening.OpeningActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.core.TelnoVanReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * A getter, so each test reads the application Robolectric built for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = AppDriver.tearDown()

    /**
     * Puts both the user and the device data store in the onboarded state, with the gender Man.
     * Saving the user gives the server a session, which aCartLinkWhoseFetchFails leaves out.
     */
    private fun onboarded() {
        User.current().gender = User.Gender.Undecided
        User.current().gender = User.Gender.Man
        User.current().save()
        App.dataStore!!.setHasFinishedOnboarding()
        App.dataStore!!.setHasGender(true)
    }

    /** Opens the link as the system would and returns the intent the app then starts. */
    private fun open(link: String): Intent {
        AppDriver.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java))
        var next: Intent? = null
        // Polls for up to 20000 ms for any started activity and takes it off Robolectric's queue;
        // the link is the failure message.
        assertTrue(link, AppDriver.runUntil(20000) { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        return next!!
    }

    @Test
    fun aProductLineLinkOpensThatLineInTheShop() {
        onboarded()
        // The test waits for the men's product line names before opening a shop link.
        assertTrue(AppDriver.runUntil { ProductLines.getNames(User.Gender.Man).isPresent })
        // The link's productLine and backendName come back as the PRODUCT_LINE and FABRIC_NAME
        // extras.
        val shop = open("clothier://shop?productLine=Shirt&backendName=oxford_white")
        assertEquals(ShopListChildActivity::class.java.name, shop.component!!.className)
        assertEquals(OpeningActivity.SHOP, shop.action)
        assertEquals("Shirt", shop.getStringExtra(DeepLinkActivity.PRODUCT_LINE))
        assertEquals("oxford_white", shop.getStringExtra(DeepLinkActivity.FABRIC_NAME))
    }

    @Test
    fun otherLinksGoToTheirTabOrTheShop() {
        onboarded()
        assertEquals(OpeningActivity.ACCOUNT, open("clothier://account?showOrderHistory=true").action)
        assertEquals(OpeningActivity.MEASUREMENT, open("clothiered://measurements").action)
        // An unknown host falls back to the shop with no product line extra.
        val unknown = open("clothier://nowhere")
        assertEquals(OpeningActivity.SHOP, unknown.action)
        assertEquals(null, unknown.getStringExtra(DeepLinkActivity.PRODUCT_LINE))
    }

    @Test
    fun aSavedWebCartIsPutIntoTheUsersCart() {
        onboarded()
        // A key the server knows sets cart_fetch_status true and fills the user's cart.
        val cart = open("clothier://cart?key=d2ViY2FydC1zaGlydHM=&gender=Man")
        assertEquals(OpeningActivity.CART, cart.action)
        assertTrue(cart.getBooleanExtra("cart_fetch_status", false))
        assertTrue(User.current().cartItems.isNotEmpty())
    }

    @Test
    fun anUnknownCartKeyOpensTheCartWithTheFailure() {
        onboarded()
        // An unknown key still opens the cart, but with a false status and an empty cart.
        val cart = open("clothier://cart?key=bm9uZQ==&gender=Man")
        assertEquals(OpeningActivity.CART, cart.action)
        assertFalse(cart.getBooleanExtra("cart_fetch_status", true))
        assertTrue(User.current().cartItems.isEmpty())
    }

    @Test
    fun aCartLinkWhoseFetchFailsStillOpensTheCartWithTheError() {
        // onboarded on this device, but the user was never saved, so the server has no session for it
        User.current().gender = User.Gender.Undecided
        User.current().gender = User.Gender.Man
        App.dataStore!!.setHasFinishedOnboarding()
        App.dataStore!!.setHasGender(true)
        // Same key as the successful test; only the unsaved user makes the fetch fail, so an error
        // message extra is set.
        val cart = open("clothier://cart?key=d2ViY2FydC1zaGlydHM=&gender=Man")
        assertEquals(OpeningActivity.CART, cart.action)
        assertFalse(cart.getBooleanExtra("cart_fetch_status", true))
        assertNotNull(cart.getStringExtra("cart_fetch_msg"))
    }

    @Test
    fun beforeOnboardingALinkLeadsToOnboarding() {
        // Without onboarded(), even a valid shop link leads to onboarding.
        val next = open("clothier://shop?productLine=Shirt")
        assertEquals(OnBoardingChildActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aBranchLinkReachesTheLinkScreenThroughTheBus() {
        onboarded()
        // A launcher intent with a web link carrying a deeplink_path must reach DeepLinkActivity
        // with IS_BRANCH_DEEPLINK set.
        val opening = AppDriver.start(AppDriver.launcherIntent().setData(Uri.parse("https://clothier.app.link/x?%24deeplink_path=shop%3FproductLine%3DShirt")))
        var next: Intent? = null
        assertTrue(AppDriver.runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(DeepLinkActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra(OpeningActivity.IS_BRANCH_DEEPLINK, false))
        assertNotNull(opening)
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensTheShop() {
        // The push arrives as a RECEIVE broadcast whose mp_message extra carries the text.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("mp_message", "New fabrics are in")
        TelnoVanReceiver().onReceive(app, push)
        val manager = app.getSystemService(NotificationManager::class.java)
        // Exactly one notification, posted on a channel the receiver also created.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("CHANNEL_ID", shown.channelId)
        assertNotNull(manager.getNotificationChannel("CHANNEL_ID"))
        // The notification's pending intent must target the shop list screen.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ShopListChildActivity::class.java.name, opens.component!!.className)
    }
}
