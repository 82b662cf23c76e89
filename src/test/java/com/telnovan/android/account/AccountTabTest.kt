package com.telnovan.android.account

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.parse.ParseQuery
import com.parse.ParseUser
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.account.Screens.shows
import com.telnovan.android.account.Screens.signUp
import com.telnovan.android.account.Screens.tap
import com.telnovan.android.account.Screens.top
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.features.signin.SignInChildFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** Issue 12: the account tab's rows, web pages, units and refer-a-friend QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTabTest {
    @After
    fun tearDown() = AppDriver.tearDown()

    /** Opens the row, returns the page its web view loaded (null if none), and goes back. */
    private fun ShopListActivity.open(row: Int): String? {
        tap(row)
        val url = top().view?.findViewById<WebView>(R.id.wvPrivacyTerms)?.let { shadowOf(it).lastLoadedUrl }
        if (url != null) assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        onBackPressed(); AppDriver.run(1000)
        return url
    }

    @Test
    fun loggedOutRowsOpenTheirPagesOrSignInFirst() {
        val shop = Screens.shop()
        shop.bottomNav.selectedItemId = R.id.navigation_account
        AppDriver.run(1000)
        assertTrue(shop.shows().contains("Sign in or join Clothier"))
        assertEquals("http://127.0.0.1:1337/web/faq", shop.open(R.id.tvFAQ))
        assertEquals("http://127.0.0.1:1337/web/legal/privacypolicyandterms", shop.open(R.id.tvPrivacyPolicy))
        assertEquals("http://127.0.0.1:1337/web/gift", shop.open(R.id.tvGiveGift))
        shop.tap(R.id.tvHelp)
        assertTrue(shop.shows().contains("support@example.com"))
        shop.onBackPressed(); AppDriver.run(1000)
        for (row in listOf(R.id.tvOrderHistory, R.id.tvEarnDiscount, R.id.tvPayment)) {
            shop.tap(row)
            assertTrue(shop.top() is SignInChildFragment)
            shop.onBackPressed(); AppDriver.run(1000)
        }
    }

    @Test
    fun loggedInOrderHistoryReferralQrAndUnits() {
        val shop = Screens.shop()
        val email = "t${System.nanoTime()}@example.com"
        shop.signUp(email)
        shop.onBackPressed(); AppDriver.run(1000)
        val history = shop.open(R.id.tvOrderHistory)!!
        assertTrue(history, history.startsWith("http://127.0.0.1:1337/web/account?") && history.contains("segmentId="))

        shop.tap(R.id.tvEarnDiscount)
        val link = "http://127.0.0.1:1337/web/signup/?code=" + ParseUser.getCurrentUser().getString("referralCode")
        val qr = (shop.top().requireView().findViewById<ImageView>(R.id.imageView8).drawable as BitmapDrawable).bitmap
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text)
        shop.tap(R.id.tvBtnShare)
        val share = shadowOf(shop).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        shop.onBackPressed(); AppDriver.run(1000)

        shop.tap(R.id.tvSignInOut) // account settings
        val tabs = shop.top().requireView().findViewById<TabLayout>(R.id.tabLayout)
        for ((tab, unit) in listOf(1 to "SI", 0 to "IU")) {
            tabs.getTabAt(tab)!!.view.performClick()
            AppDriver.run(3000)
            val saved = ParseQuery.getQuery<ParseUser>("_User").get(ParseUser.getCurrentUser().objectId)
            assertEquals(unit, saved.getString("measurementUnits"))
        }
    }
}
