package com.telnovan.android.links

import android.content.Intent
import android.hardware.Camera
import com.telnovan.android.AppDriver
import com.telnovan.android.measurement.events.SupportedVersionInfoRetrieved
import com.telnovan.android.measurement.model.SupportedVersionInfo
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.measurement.RecordVideoChildActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    @After
    fun tearDown() = AppDriver.tearDown()

    @Test
    fun theStartUpJobBringsTheVersionsFileFromTheStandIn() {
        val bus = App.globalEventBus!!
        assertTrue(AppDriver.runUntil { bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java) != null })
        val info = bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java).versionInfo
        assertEquals(1, info.lastAcceptableVersion)
        assertEquals(1, info.lastRecommendedVersion)
    }

    /** The app's version code is 40: above it is mandatory, between recommended, at or below nothing. */
    @Test
    fun theRecordingScreenPromptsByTheAppsVersion() {
        val bus = App.globalEventBus!!
        AppDriver.runUntil { bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java) != null }
        // the screen's camera actor opens the front camera; a phone without one never lets the screen pause
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        AppDriver.start(Intent(RuntimeEnvironment.getApplication(), RecordVideoChildActivity::class.java))
        for ((versions, prompt) in listOf(Pair(1, 1) to "", Pair(38, 41) to "Recommended upgrade", Pair(42, 42) to "Mandatory upgrade")) {
            bus.postSticky(SupportedVersionInfoRetrieved(SupportedVersionInfo(versions.first, versions.second)))
            AppDriver.run(300)
            assertTrue(AppDriver.latestDialogText(), AppDriver.latestDialogText().startsWith(prompt))
            assertEquals(null, bus.getStickyEvent(SupportedVersionInfoRetrieved::class.java))
        }
    }
}
