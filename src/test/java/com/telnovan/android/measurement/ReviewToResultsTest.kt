/*
 * Follows what happens after a measurement recording, from the after-measurement screen through
 * the review questions to the result fragment for each kind of user. recorded writes a video and
 * its last frame into the app's storage directory, may queue an UploadVideoJob, then starts
 * AfterMeasurementChildActivity into after and opens the review. answerVideo, pressNext and submit
 * tap through the questions on whichever fragment is last, and resultShows waits for a named
 * fragment. Each recorded call reassigns after, so later clicks act on the newest screen.
 */
package com.telnovan.android.measurement

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.customization.ShopPath
import com.telnovan.android.measurement.jobs.UploadVideoJob
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementChildActivity
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewToResultsTest {
    @After fun tearDown() = AppDriver.tearDown()

    /**
     * Set by recorded; every click and check reads from the activity started last.
     */
    private lateinit var after: Activity

    /**
     * Clicks in the view of the topmost fragment, since each review step is a new fragment, then
     * advances the looper 1.5 s.
     */
    private fun click(id: Int) {
        (after as FragmentActivity).supportFragmentManager.fragments.last().requireView().findViewById<View>(id).performClick()
        AppDriver.run(1500)
    }

    /** Leaves a recording (uploaded unless [upload] is false) where the app puts it, and opens the review after it. */
    private fun recorded(email: String?, upload: Boolean = true, shop: Activity = openShop(email)) {
        // Every media file reports a 2000 ms duration, so the written bytes pass as a playable
        // video.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val dir = TelnoVanConfig.getStorageDir(shop)
        File(dir, "video.mp4").writeBytes(ByteArray(5000) { it.toByte() })
        // A 10×10 JPEG is written as the recording's last frame.
        android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, File(dir, "last_frame.jpg").outputStream())
        // Without this job nothing is uploaded, and
        // withNoUploadTheVideoIssueShowsAfterThirtySeconds depends on that.
        if (upload) App.jobManager!!.addJobInBackground(UploadVideoJob(File(dir, "video.mp4").path))
        after = AppDriver.start(Intent(shop, AfterMeasurementChildActivity::class.java))
        AppDriver.run(2000)
        // Moves from the after-measurement screen to the review.
        click(R.id.tvBtnGoReview)
    }

    /** Answers the three video questions ([first] to the first, yes to the rest) and presses the button under them. */
    private fun answerVideo(first: Int = R.id.tvBtnFirstQsYes) {
        // Clicks the answers in order; with the default, every answer is yes.
        for (id in listOf(first, R.id.tvBtnSecondQsYes, R.id.tvBtnThirdQsYes)) click(id)
        pressNext()
    }

    /** Presses the button under the answers, whose word reads on the white button they give it. */
    private fun pressNext() {
        val next = (after as FragmentActivity).supportFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.tvBtnNext)
        // Fails before the click if the label's color is white.
        assertNotEquals(android.graphics.Color.WHITE, next.currentTextColor)
        click(R.id.tvBtnNext)
    }

    /**
     * Answers yes to all the video questions, then yes to the first question on the next screen,
     * and presses Next again to send the review.
     */
    private fun submit() { answerVideo(); click(R.id.tvBtnFirstQsYes); pressNext() }

    /**
     * Polls for up to 40000 ms of driven time until the fragment's class name is among the
     * activity's fragments.
     */
    private fun resultShows(fragment: String) = AppDriver.runUntil(40000) { fragment in AppDriver.fragments(after) }

    @Test fun aLoggedInManReviewsHisRecordingAndGetsHisReport() {
        recorded(signUpMeasuredMan())
        submit()
        assertTrue(resultShows("MeasurementCompleteLoginChildFragment"))
        // The report shows the signed-up name and the computed suit and neck sizes.
        assertTrue(AppDriver.texts(after.window.decorView).containsAll(listOf("Max Fresh", "38R-40R", "15.5")))
    }

    @Test fun aSignedOutManMeasuredFromTheCartAnsweringNoRecordsAgainSubmitsSignsUpAndSeesHisSizes() {
        // Customizes the first product and follows on to the cart, whose button reads Get measured
        // while signed out.
        val cart = AppDriver.follow(ShopPath.customize(0).also { ShopPath.nextTo(it) })
        val getMeasured = cart.findViewById<TextView>(R.id.tvBtnGoShopping)
        assertEquals(cart.getString(R.string.get_measured), getMeasured.text)
        getMeasured.performClick()
        AppDriver.run(700)
        // The button starts MeasurementActivity; the test does not open it but writes the
        // recording itself from the cart.
        assertEquals(MeasurementActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
        recorded(null, shop = cart)
        // Answering no to the first question finishes the review and starts the recording activity
        // again.
        answerVideo(R.id.tvBtnFirstQsNo)
        assertTrue(after.isFinishing)
        assertEquals("RecordVideoChildActivity", shadowOf(after).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        // A second recording, this time sent with yes answers.
        recorded(null, shop = cart)
        submit()
        assertTrue(resultShows("MeasurementCompleteLogoutChildFragment"))
        // While signed out, the result fragment is followed by a sign-up fragment.
        assertTrue(resultShows("SignUpChildFragment"))
        // the upload went up with no height (-1): the height he signs up with is the one measured
        mapOf(R.id.etFirstName to "Max", R.id.etLastName to "Fresh", R.id.etEmailAddress to "m${System.nanoTime()}@example.com",
            R.id.etPassword to "secret12", R.id.etFeet to "5' 10.0\"").forEach { (id, text) -> after.findViewById<EditText>(id).setText(text) }
        // Signing up leads to phone verification, which is skipped.
        click(R.id.tvBtnSignUp)
        assertTrue(resultShows("PhoneVerificationFragment"))
        click(R.id.tvOnBoardSkip)
        assertTrue(resultShows("MeasurementCompleteLoginChildFragment"))
        // After sign-up, the logged-in result shows the sizes computed from the upload.
        assertTrue(AppDriver.runUntil { AppDriver.texts(after.window.decorView).containsAll(listOf("38R-40R", "15.5")) })
        // with the shirt in his cart, Checkout goes through the cart on to the checkout screen
        click(R.id.tvBtnCheckout)
        // Follows the activity that Checkout starts, the cart, and checks that it goes on to
        // CheckoutActivity.
        val shop = AppDriver.followFrom(after)!!
        AppDriver.run(1500)
        assertEquals(CheckoutActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
    }

    @Test fun aSignedOutManWhoSavesAtOnceGetsOneSignUpScreen() {
        recorded(null)
        submit()
        assertTrue(resultShows("MeasurementCompleteLogoutChildFragment"))
        click(R.id.tvBtnSaveMeasurements)
        AppDriver.run(1000)
        // Counting by name catches a save button that would add a second sign-up fragment over the
        // one already shown.
        assertEquals(1, AppDriver.fragments(after).count { it == "SignUpChildFragment" })
    }

    @Test fun aManMeasuringFromAProductPageLandsBackOnItWithThe3dPageOpen() {
        val shop = openShop(signUp("Man"))
        // Picks the first product line and the first fabric, then follows on to the product
        // details.
        ShopPath.tapRow(shop, R.id.rvProductLines, 0)
        ShopPath.tapRow(shop, R.id.rvFabric, 0)
        val details = AppDriver.follow(shop)
        ShopPath.tap(details, R.id.clBtnSee3d)
        // With no measurement, the 3D button opens the get-measured fragment.
        assertEquals("GetMeasuredFabricFragment", AppDriver.fragments(details).last())
        ShopPath.tap(details, R.id.tvBtnGetMeasured)
        // the product page's own measuring skips the report teaser
        assertEquals("AdjustVolumeFragment", AppDriver.fragments(AppDriver.followFrom(details)!!).last())
        // The recording is written from the details activity.
        recorded(null, shop = details)
        submit()
        assertTrue(resultShows("MeasurementCompleteLoginChildFragment"))
        click(R.id.tvBtnShopWithBodyModel)
        assertTrue(after.isFinishing)
        // Shop with body model finishes the result screen and starts DetailsActivity; bringBack
        // delivers that intent to the existing details activity.
        val back = shadowOf(after).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, back.component!!.className)
        AppDriver.bringBack(details, back)
        AppDriver.run(1500)
        // The details activity now has the 3D fragment above its details fragment.
        assertEquals(listOf("DetailsFragment", "Details3dFragment"), AppDriver.fragments(details))
    }

    @Test fun aWomanGetsTheScreenWithoutAReport() {
        recorded(signUp("Woman"))
        submit()
        // A woman gets the logged-in result without a measurement report.
        assertTrue(resultShows("MeasurementCompleteLoggedInNoMRFragment"))
    }

    @Test fun withNoUploadTheVideoIssueShowsAfterThirtySeconds() {
        recorded(null, upload = false)
        submit()
        // 27 s of idling plus the 1.5 s waited after the last click leaves the clock just under 30
        // s, so no dialog may show yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(27)) // the screen opened 1.5 s ago
        assertEquals("", AppDriver.latestDialogText())
        // Two more seconds pass the 30 s mark, and the video issue dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppDriver.latestDialogText().contains(after.getString(R.string.video_issue)))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.run(100)
        // Confirming the dialog finishes the screen and starts an intent with the action
        // AFTER_MEASUREMENT_BACK.
        assertTrue(after.isFinishing)
        assertEquals("AFTER_MEASUREMENT_BACK", shadowOf(after).nextStartedActivity.action)
    }
}
