package com.telnovan.android.measurement

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.measurement.events.VideoFileUploaded
import com.telnovan.android.measurement.jobs.UploadVideoJob
import com.telnovan.android.ui.App
import org.junit.Assert.assertArrayEquals
import com.telnovan.android.AppDriver
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UploadVideoJobTest {
    @After fun tearDown() = AppDriver.tearDown()

    @Test
    fun theRecordedVideoReachesTheStandInAndIsPostedForTheReviewScreen() {
        val app = RuntimeEnvironment.getApplication()
        val bytes = ByteArray(20_000) { (it * 7).toByte() }
        val video = File(TelnoVanConfig.getStorageDir(app), "video.mp4").apply { writeBytes(bytes) }
        App.jobManager!!.addJobInBackground(UploadVideoJob(video.path))
        var event: VideoFileUploaded? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            event = App.globalEventBus!!.getStickyEvent(VideoFileUploaded::class.java)
            if (event != null) break
            Thread.sleep(100)
        }
        assertArrayEquals(bytes, URL(event!!.parseFile.url).readBytes())
    }
}
