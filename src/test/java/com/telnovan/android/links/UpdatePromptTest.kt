package com.telnovan.android.links

import android.content.Intent
import android.hardware.Camera
import com.telnovan.android.AppDriver
import com.telnovan.android.measurement.events.SupportedVersionInfoRetrieved
import com.telnovan.android.measurement.model.SupportedVersionInfo
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.measurement.RecordVideoChildActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    companion object {
        /** While this class runs, the stand-in's CDN answers a version file above the app's (40) instead of the shipped 1/1. */
        private val published = File("stubs/server/.work/cdn/config/acceptable_versions.json")

        @BeforeClass @JvmStatic
        fun publish() {
            published.parentFile.mkdirs()
            published.writeText("""{"lastAcceptableVersionAndroid": 42, "lastRecommendedVersionAndroid": 42}""")
        }

        @AfterClass @JvmStatic
        fun unpublish() { published.delete() }
    }

    @After
    fun tearDown() = AppDriver.tearDown()

    /**
     * The start-up job's answer, posted long before the recording screen opens, prompts there once. The app's version
     * code is 40: above it is mandatory, between recommended, at or below nothing.
     */
    @Test
    fun theStartUpAnswerPromptsOnTheRecordingScreenAndEachVersionByTheAppsVersion() {
        val bus = App.globalEventBus!!
        assertTrue(AppDriver.runUntil { bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java) != null })
        assertEquals(42, bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java).versionInfo.lastAcceptableVersion)
        // the screen's camera actor opens the front camera; a phone without one never lets the screen pause
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        AppDriver.start(Intent(RuntimeEnvironment.getApplication(), RecordVideoChildActivity::class.java))
        AppDriver.run(300)
        assertTrue(AppDriver.latestDialogText(), AppDriver.latestDialogText().startsWith("Mandatory upgrade"))
        assertEquals(null, bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java))
        ShadowDialog.getLatestDialog().dismiss()
        for ((versions, prompt) in listOf(Pair(1, 1) to "", Pair(38, 41) to "Recommended upgrade", Pair(42, 42) to "Mandatory upgrade")) {
            bus.postSticky(SupportedVersionInfoRetrieved(SupportedVersionInfo(versions.first, versions.second)))
            AppDriver.run(300)
            assertTrue(AppDriver.latestDialogText(), AppDriver.latestDialogText().startsWith(prompt))
            assertEquals(null, bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java))
        }
    }
}
