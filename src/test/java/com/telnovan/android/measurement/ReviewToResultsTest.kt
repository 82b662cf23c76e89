package com.telnovan.android.measurement

import android.content.Intent
import android.view.View
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.measurement.jobs.UploadVideoJob
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementChildActivity
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReviewToResultsTest {
    @After fun tearDown() = AppDriver.tearDown()

    @Test fun aLoggedInManReviewsHisRecordingAndGetsHisReport() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val shop = openShop(signUpMeasuredMan())
        val dir = TelnoVanConfig.getStorageDir(shop)
        File(dir, "video.mp4").writeBytes(ByteArray(5000) { it.toByte() })
        android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, File(dir, "last_frame.jpg").outputStream())
        App.jobManager!!.addJobInBackground(UploadVideoJob(File(dir, "video.mp4").path))
        val after = AppDriver.start(Intent(shop, AfterMeasurementChildActivity::class.java))
        fun click(id: Int) { (after as FragmentActivity).supportFragmentManager.fragments.last().requireView().findViewById<View>(id).performClick(); AppDriver.run(1500) }
        AppDriver.run(2000)
        click(R.id.tvBtnGoReview)
        for (id in listOf(R.id.tvBtnFirstQsYes, R.id.tvBtnSecondQsYes, R.id.tvBtnThirdQsYes, R.id.tvBtnNext)) click(id)
        click(R.id.tvBtnFirstQsYes); click(R.id.tvBtnNext)
        assertTrue(AppDriver.runUntil(40000) { "MeasurementCompleteLoginChildFragment" in AppDriver.fragments(after) })
        assertTrue(AppDriver.texts(after.window.decorView).containsAll(listOf("Max Fresh", "38R-40R", "15.5")))
    }
}
