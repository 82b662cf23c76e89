/*
 * Drives the shop's measurements tab and the last-measurement screen under Robolectric, against
 * the Parse server that the shared helpers sign in to. Each test opens the shop through openShop
 * and selects a bottom-navigation tab. It then advances the main looper with AppDriver.run or
 * runUntil before reading the visible texts or views. Size edits go through editSize, which opens
 * a size cell, changes it in a dialog and goes back, and newestSizes then reads what was stored on
 * the newest received row.
 */
package com.telnovan.android.measurement

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.shawnlin.numberpicker.NumberPicker
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.account.Screens.reachable
import com.telnovan.android.ui.activity.shop.ShopListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MeasurementsTabTest {
    @After fun tearDown() = AppDriver.tearDown()

    /**
     * Collects every text shown in the activity's window, for containment checks.
     */
    private fun texts(a: ShopListActivity) = AppDriver.texts(a.window.decorView)

    @Test fun theMeasuredManSeesHisNewestReport() {
        val shop = openShop("man@example.com").apply { tab(1) }
        // runUntil keeps advancing until both the suit and the neck sizes appear, since the report
        // loads asynchronously.
        assertTrue(AppDriver.runUntil { texts(shop).containsAll(listOf("38R-40R", "15.5")) })
    }

    @Test fun aSuitRangeWrittenWithSpacesShowsOnTheReport() {
        val email = signUpMeasuredMan()
        ParseUser.logIn(email, "password123")
        // Finds this user's measurement row on the server so its stored suit value can be changed
        // before the app reads it.
        val row = ParseQuery.getQuery<ParseObject>("InstantBeta").whereEqualTo("ownerPointer", ParseUser.getCurrentUser()).first
        val sizes = HashMap(row["sizes"] as Map<*, *>)
        // Copies the section map before replacing value, so only the suit's recommended value
        // changes, to a form with spaces.
        sizes["Suit"] = HashMap(sizes["Suit"] as Map<*, *>).apply { put("value", "38R - 40R") }
        row.put("sizes", sizes); row.save()
        // Logs out so that openShop can sign in again as the app starts.
        ParseUser.logOut()
        val shop = openShop(email).apply { tab(1) }
        assertTrue(AppDriver.runUntil { texts(shop).contains("38R - 40R") })
    }

    @Test fun theReportIsSharedAsAnImageThroughTheFileProvider() {
        // READ_MEDIA_IMAGES is granted up front so sharing does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val shop = openShop("man@example.com").apply { tab(1) }
        assertTrue(AppDriver.runUntil { texts(shop).contains("38R-40R") })
        shop.findViewById<View>(R.id.ivShare).performClick()
        AppDriver.run(1000)
        // The started activity is a chooser, and the real send intent is its EXTRA_INTENT.
        val send = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.telnovan.android.fileprovider/images/shared_image.png", uri.toString())
        // The file behind the content URI must exist in the cache and decode to a bitmap with a
        // non-zero width.
        assertTrue(BitmapFactory.decodeFile(File(shop.cacheDir, "images/shared_image.png").path).width > 0)
    }

    @Test fun aNeverMeasuredUserSeesTheNotMeasuredState() {
        val shop = openShop("new@example.com").apply { tab(1) }
        AppDriver.run(3000)
        assertTrue(shop.findViewById<View>(R.id.clContainerMeasurementNotView).isShown)
    }

    @Test fun aMeasuredWomanShopsWithoutTheMeasurementsTab() {
        val shop = openShop("woman@example.com")
        AppDriver.run(3000)
        // The woman's shop stays open, but the second navigation item, the measurements tab, is
        // hidden.
        assertTrue(!shop.isFinishing && !shop.findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(1).isVisible)
    }

    /** Turns a picker wheel one step up, as the user's finger would. */
    private fun NumberPicker.stepUp() {
        // The picker's listener sits in a private field and is read by reflection, because setting
        // value alone does not call it.
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(this)
        value += 1
        (listener as NumberPicker.OnValueChangeListener).onValueChange(this, value - 1, value)
    }

    /**
     * Opens the size cell and taps the edit card, brought into reach first, then presses the given
     * button in the latest dialog. The long waits let the save reach the server before going back
     * to the tab.
     */
    private fun editSize(shop: ShopListActivity, cell: Int, edit: Int, button: Int) {
        shop.findViewById<View>(cell).performClick()
        AppDriver.run(1500)
        shop.findViewById<View>(edit).reachable().performClick()
        AppDriver.run(500)
        val sheet = ShadowDialog.getLatestDialog()
        // Only a save gets a changed value; one step each is expected to turn Neck into 16.5 and
        // ShirtSleeve into 35, as the asserts below check.
        if (button == R.id.btnSaveSize) sheet.findViewById<NumberPicker>(R.id.sizePicker).stepUp()
        sheet.findViewById<View>(button).performClick()
        AppDriver.run(4000)
        // Going back returns from the size detail to the tab, so the next edit starts from the
        // same place.
        shop.onBackPressedDispatcher.onBackPressed()
        AppDriver.run(1500)
    }

    @Test fun editingTwoSizesAndRevertingOneIsSavedAtTheStandIn() {
        val shop = openShop(signUpMeasuredMan()).apply { tab(1) }
        assertTrue(AppDriver.runUntil { texts(shop).contains("38R-40R") })
        editSize(shop, R.id.tv_neck_size_value, R.id.cvNeckSize, R.id.btnSaveSize)
        editSize(shop, R.id.tv_shirt_sleeve_value, R.id.cvShirtSleeve, R.id.btnSaveSize)
        // newestSizes reads the newest RECEIVED row of the current user.
        var sizes = newestSizes()
        assertEquals("16.5", (sizes["Neck"] as Map<*, *>)["userEditedValue"])
        assertEquals("35", (sizes["ShirtSleeve"] as Map<*, *>)["userEditedValue"])
        editSize(shop, R.id.tv_neck_size_value, R.id.cvNeckSize, R.id.btnRevert)
        sizes = newestSizes()
        // Reverting clears only the neck edit; the sleeve edit stays.
        assertNull((sizes["Neck"] as Map<*, *>)["userEditedValue"])
        assertEquals("35", (sizes["ShirtSleeve"] as Map<*, *>)["userEditedValue"])
        // The tab then shows the recommended neck size again beside the edited sleeve.
        assertTrue(texts(shop).containsAll(listOf("15.5", "35")))
    }

    /**
     * Opens the fourth tab (index 3) and its measurement history entry, returning the same
     * activity.
     */
    private fun lastMeasurement(email: String): ShopListActivity {
        val shop = openShop(email).apply { tab(3) }
        AppDriver.run(1000)
        shop.findViewById<View>(R.id.tvMeasurementHistory).performClick()
        AppDriver.run(3000)
        return shop
    }

    @Test fun lastMeasurementSaysWhenTheManWasMeasured() {
        val shop = lastMeasurement("man@example.com")
        // The last-measurement time is shown as relative text, so the check waits for "ago".
        assertTrue(AppDriver.runUntil { shop.findViewById<TextView>(R.id.tvLastTime).text.contains("ago") })
        assertTrue(shop.findViewById<View>(R.id.clMeasured).isShown)
    }

    @Test fun lastMeasurementSaysTheNewUserIsNotMeasured() {
        assertTrue(lastMeasurement("new@example.com").findViewById<View>(R.id.clNotMeasured).isShown)
    }

    @Test fun lastMeasurementsMailGoesToTheAddressItShows() {
        val shop = lastMeasurement("new@example.com")
        // The support text is brought into reach before the click; the next started activity is a
        // chooser that wraps the mail intent.
        shop.findViewById<View>(R.id.textView54).reachable().performClick()
        val mail = shadowOf(shop).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@example.com", mail.dataString)
    }
}
