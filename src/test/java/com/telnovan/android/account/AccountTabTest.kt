/*
 * Walks the account tab's rows as a user would, logged out and logged in, and checks where each
 * one leads. Rows are tapped through Screens.tap on the top visible fragment. The local page()
 * reads the URL that the top WebView last loaded, fetches that URL from the backend expecting HTTP
 * 200, and then presses back, so each open() leaves the test on the tab again. The logged-in test
 * signs up a fresh user and checks several things: the order history URL, the referral QR code
 * decoded with ZXing against the user's referralCode, the share intent, and the units tabs as
 * stored on the _User row. The last test also drives the measuring activity, which it reaches from
 * the shop, by reading that activity's own fragment stack.
 */
package com.telnovan.android.account

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.parse.ParseQuery
import com.parse.ParseUser
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.account.Screens.dialog
import com.telnovan.android.account.Screens.reachable
import com.telnovan.android.account.Screens.shows
import com.telnovan.android.account.Screens.signUp
import com.telnovan.android.account.Screens.tap
import com.telnovan.android.account.Screens.top
import com.telnovan.android.account.Screens.topCovers
import com.telnovan.android.measurement.openShop
import com.telnovan.android.measurement.tab
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.features.freeremakesandreturns.FreeRemakesAndReturnsFragment
import com.telnovan.android.ui.features.measuringwork.HowMeasuringWorkFragment
import com.telnovan.android.ui.features.mnt_2_fullscreen_video.MeasurementFullScreenVideoFragment
import com.telnovan.android.ui.features.privacypolicy.PrivacyPolicyFragment
import com.telnovan.android.ui.features.account.AccountSettingsFragment
import com.telnovan.android.ui.features.account.ConfirmDeleteAccountFragment
import com.telnovan.android.ui.features.onboarding.OnBoardingChildFragment
import com.telnovan.android.ui.features.signin.SignInChildFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The account tab's rows, web pages, units and refer-a-friend QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTabTest {
    /**
     * Runs after every test, so the activities and process-wide singletons from one test do not
     * leak into the next.
     */
    @After
    fun tearDown() = AppDriver.tearDown()

    /** Opens the row, returns the page its web view loaded (null if none), and goes back. */
    private fun ShopListActivity.open(row: Int): String? {
        // Taps the row with the default 1200 ms of looper time before reading the page.
        tap(row)
        return page()
    }

    /** The page the web view on top loaded (null if none); then goes back. */
    private fun ShopListActivity.page(): String? {
        // The result is null when the top fragment has no wvPrivacyTerms WebView. The URL comes
        // from Robolectric's shadow, which records loads without rendering them.
        val url = top().view?.findViewById<WebView>(R.id.wvPrivacyTerms)?.let { shadowOf(it).lastLoadedUrl }
        // A real request confirms the backend serves the page, beyond the app having built the
        // right address.
        if (url != null) assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        // Back runs even when no page was found, so every call returns to where the tap started.
        onBackPressed(); AppDriver.run(1000)
        return url
    }

    @Test
    fun loggedOutRowsOpenTheirPagesOrSignInFirst() {
        val shop = Screens.shop()
        shop.bottomNav.selectedItemId = R.id.navigation_account
        AppDriver.run(1000)
        assertTrue(shop.shows().contains("Sign in or join Clothier"))
        // Each row opens its page at the local backend, and page() has already checked the HTTP
        // 200 and gone back.
        assertEquals("http://127.0.0.1:1337/web/faq", shop.open(R.id.tvFAQ))
        assertEquals("http://127.0.0.1:1337/web/legal/privacypolicyandterms", shop.open(R.id.tvPrivacyPolicy))
        assertEquals("http://127.0.0.1:1337/web/gift", shop.open(R.id.tvGiveGift))
        shop.tap(R.id.tvHelp)
        assertTrue(shop.shows().contains("support@example.com"))
        shop.tap(R.id.tvBtnHelpEmail)
        // nextStartedActivity removes the recorded intent, so the next check sees the chat intent
        // and not this mailto one.
        assertEquals("mailto:support@example.com", shadowOf(shop).nextStartedActivity.dataString)
        shop.tap(R.id.tvBtnPhoneNumber)
        assertEquals("http://127.0.0.1:1337/web/chat", shadowOf(shop).nextStartedActivity.dataString)
        // Closes the help panel before the onboarding check.
        shop.tap(R.id.ivBtnClose)

        // Learn more opens the onboarding pager. The next check reads the texts of its first page.
        shop.tap(R.id.tvLearnMore)
        val pager = shop.top().requireView().findViewById<ViewPager>(R.id.vpOnBoarding)
        assertTrue(shop.shows().containsAll(listOf("Clothes made to fit you", "Every piece is cut to your own measurements.")))
        (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }.findViewById<View>(R.id.ivItemTitle).reachable()
        // Jumps straight to the last page. With a count of n pages, its index is n - 1.
        pager.currentItem = pager.adapter!!.count - 1; AppDriver.run(500)
        assertFalse(AppDriver.texts(pager).contains("40R")) // no report teaser: its flag is off for a user not yet saved
        (0 until pager.childCount).map { pager.getChildAt(it).findViewById<View>(R.id.tvBtnStartShopping) }
            .single { it.isShown }.performClick() // the last page's button: back to the shop
        AppDriver.run(1000)
        // The last page's button returns to the shop on its first page, index 0.
        assertEquals(0, shop.vpShop.currentItem)
        // Goes back to the account tab for the gender row.
        shop.bottomNav.selectedItemId = R.id.navigation_account; AppDriver.run(1000)

        shop.tap(R.id.tvShippingForGender) // logged out: the gender picker
        assertTrue(shop.top() is OnBoardingChildFragment)
        // The 3000 ms lets the gender change settle before the collection text is checked.
        shop.tap(R.id.tvBtnWomen, 3000)
        assertTrue(AppDriver.runUntil { shop.shows().contains("Shopping the Woman collection") })
        // Each of these rows needs an account, so while logged out each one opens sign-in. Back
        // then returns to the tab for the next row.
        for (row in listOf(R.id.tvOrderHistory, R.id.tvEarnDiscount, R.id.tvPayment)) {
            shop.tap(row)
            assertTrue(shop.top() is SignInChildFragment)
            shop.onBackPressed(); AppDriver.run(1000)
        }
    }

    @Test
    fun loggedInOrderHistoryReferralQrAndUnits() {
        val shop = Screens.shop()
        // System.nanoTime keeps the address unused on the backend across runs.
        val email = "t${System.nanoTime()}@example.com"
        shop.signUp(email)
        // Back leaves phone verification after the sign-up, returning to the account tab.
        shop.onBackPressed(); AppDriver.run(1000)
        val history = shop.open(R.id.tvOrderHistory)!!
        // The URL is the assertion message, so a wrong address is printed when the check fails.
        assertTrue(history, history.startsWith("http://127.0.0.1:1337/web/account?") && history.contains("segmentId="))

        shop.tap(R.id.tvEarnDiscount)
        // Builds the link that the QR code and the share text must carry, from the referralCode
        // stored on the user.
        val link = "http://127.0.0.1:1337/web/signup/?code=" + ParseUser.getCurrentUser().getString("referralCode")
        // Reads the QR code's bitmap from the ImageView's BitmapDrawable. getPixels then copies it
        // row by row, with a stride of one width, into one ARGB int per pixel.
        val qr = (shop.top().requireView().findViewById<ImageView>(R.id.imageView8).drawable as BitmapDrawable).bitmap
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing turns the pixels into black and white and decodes them. QRCodeReader throws when
        // it finds no code, which fails the test.
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text)
        shop.tap(R.id.tvBtnShare)
        // The share tap starts a chooser, and the intent it offers is carried in EXTRA_INTENT.
        val share = shadowOf(shop).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        // Back leaves the referral screen for the account tab.
        shop.onBackPressed(); AppDriver.run(1000)

        shop.tap(R.id.tvShippingForGender) // logged in: sign out first
        assertTrue(dialog().contains("Please sign out to shop the woman collection."))

        shop.tap(R.id.tvSignInOut) // account settings
        // Delete opens a confirmation that must cover the settings screen. Cancel then returns
        // without deleting.
        shop.tap(R.id.delete)
        assertTrue(shop.top() is ConfirmDeleteAccountFragment && shop.topCovers())
        shop.tap(R.id.cancel)
        assertTrue(shop.top() is AccountSettingsFragment)
        val tabs = shop.top().requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Picks tab 1 and then tab 0, so both values are written. The stored codes are "SI" for
        // tab 1 and "IU" for tab 0.
        for ((tab, unit) in listOf(1 to "SI", 0 to "IU")) {
            tabs.getTabAt(tab)!!.view.performClick()
            AppDriver.run(3000)
            // Fetches the _User row from the backend instead of reading the cached current user,
            // so the assertion sees what the app saved.
            val saved = ParseQuery.getQuery<ParseUser>("_User").get(ParseUser.getCurrentUser().objectId)
            assertEquals(unit, saved.getString("measurementUnits"))
        }
    }

    @Test
    fun reportInfoFreeRemakesAndThePrivacyPolicyBeforeMeasuring() {
        // openShop and tab come from the measurement tests. The test then waits until tv3 shows on
        // the opened tab.
        val shop = openShop("man@example.com").apply { tab(1) }
        assertTrue(AppDriver.runUntil { shop.findViewById<View>(R.id.tv3).isShown })
        // The info icon loads a web page. page() checks it, then goes back.
        shop.findViewById<View>(R.id.ivInfo).performClick(); AppDriver.run(1200)
        assertEquals("http://127.0.0.1:1337/web/measurement-report-additional-information", shop.page())
        shop.findViewById<View>(R.id.tv3).performClick(); AppDriver.run(1200)
        assertTrue(shop.top() is FreeRemakesAndReturnsFragment)
        // Contact us opens the help panel with the support address.
        shop.tap(R.id.tvBtnContactUs)
        assertTrue(shop.shows().contains("support@example.com"))
        // The first close shuts the help panel, and the second shuts the free remakes screen.
        shop.tap(R.id.ivBtnClose); shop.tap(R.id.ivBtnClose)

        // Get measured: volume up, the how-to video plays through, then "how measuring works" links the policy.
        shop.findViewById<View>(R.id.ivAdd).performClick(); AppDriver.run(500)
        // Remeasure in the dialog asks the app to start the measuring activity, which follow then
        // starts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRemeasure).performClick(); AppDriver.run(500)
        val measuring = AppDriver.follow(shop) as FragmentActivity
        // Uses a local top(), because Screens.top() works only on ShopListActivity.
        fun top() = measuring.supportFragmentManager.fragments.last { it.isVisible }
        // Moving the seek bar to its maximum is the volume-up step. After it, the app moves on to
        // the full-screen video.
        top().requireView().findViewById<SeekBar>(R.id.sbProgress).let { it.progress = it.max }
        assertTrue(AppDriver.runUntil { top() is MeasurementFullScreenVideoFragment })
        val video = top().requireView().findViewById<VideoView>(R.id.vvFullScreen)
        // Robolectric never ends a clip on its own. After 2000 ms, the length AppDriver.start
        // gives every clip, the completion listener is called by hand.
        AppDriver.run(2000); shadowOf(video).onCompletionListener.onCompletion(null) // the clip plays to its end
        assertTrue(AppDriver.runUntil { top() is HowMeasuringWorkFragment })
        // The privacy policy link is tapped from the how-measuring-works screen.
        top().requireView().findViewById<View>(R.id.tvPrivacyPolicy).performClick(); AppDriver.run(1200)
        assertTrue(top() is PrivacyPolicyFragment)
        top().requireView().findViewById<View>(R.id.tvReadPP).performClick(); AppDriver.run(1200)
        // The policy page must load the same URL the account tab's privacy row opened earlier.
        assertEquals("http://127.0.0.1:1337/web/legal/privacypolicyandterms",
            shadowOf(top().requireView().findViewById<WebView>(R.id.wvPrivacyTerms)).lastLoadedUrl)
    }
}
