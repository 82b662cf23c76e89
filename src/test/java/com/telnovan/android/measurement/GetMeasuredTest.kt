/*
 * Drives the measurement journey under Robolectric: from the account tab through the volume,
 * explainer video, camera permission and phone alignment screens, into recording and the video
 * upload. phone() must run before any measurement screen starts, because it registers the front
 * camera, accelerometer, AVC encoder and low volume the screens check. Screens built here are kept
 * in screens, so tearDown can end them before AppDriver resets. holdPhoneLevel fakes the phone's
 * tilt from CameraUtil.getAngleRange. record feeds preview frames on the camera thread until the
 * app starts its next screen.
 */
package com.telnovan.android.measurement

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaFormat
import android.provider.Settings
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.measurement.actors.CameraControl
import com.telnovan.android.measurement.camera.CameraUtil
import com.telnovan.android.measurement.camera.FrontFacingCameraThread
import com.telnovan.android.measurement.events.VideoFileUploaded
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementChildActivity
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.activity.measurement.RecordVideoChildActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.net.URL
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/** J1–J2 and the upload: the pre-checks, the guided recording and the video at the stand-in, on a phone Robolectric plays. */
@RunWith(RobolectricTestRunner::class)
class GetMeasuredTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(SensorManager::class.java)
    /**
     * Registered by phone(); every reading holdPhoneLevel sends comes from this sensor.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    /** The measurement screens, which the system stops while the user is in the settings or the recording runs. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After fun tearDown() {
        // Newest screens end first. runCatching lets teardown continue when a controller is
        // already stopped, as the pre-check screen is after preChecks.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppDriver.tearDown()
    }

    /** What a phone has that the recording needs: a front camera, an accelerometer, an AVC encoder. */
    private fun phone() {
        // Back camera as id 0 and front camera as id 1.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        shadowOf(sensors).addSensor(accelerometer)
        val avc = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) })
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420SemiPlanar)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true).setCapabilities(avc).build())
        // Buffers of 640*480*3/2 = 460800 bytes hold one 640x480 YUV420 frame. The encoder copies
        // input to output unchanged, so video.mp4 contains the raw frames.
        ShadowMediaCodec.addEncoder("avc.encoder", ShadowMediaCodec.CodecConfig(640 * 480 * 3 / 2, 640 * 480 * 3 / 2) { input, output -> output.put(input) })
        // Music volume starts at 3, low enough that the volume screen appears first.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
    }

    /** The phone rests at the angle the app asks for (the middle of its range), or [off] degrees from it. */
    private fun holdPhoneLevel(off: Float = 0f) {
        val range = CameraUtil.getAngleRange(app)
        // The offset is added in degrees before converting to radians.
        val angle = Math.toRadians(((range.first + range.second) / 2 + off).toDouble())
        // Gravity is split between y and z by the angle. For example, a target of 60 degrees gives
        // y = 9.81·sin 60° ≈ 8.50 and z = 9.81·cos 60° ≈ 4.91, with x at 0.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(0f, (9.81 * sin(angle)).toFloat(), (9.81 * cos(angle)).toFloat())).setTimestamp(System.nanoTime()).build())
    }

    /**
     * The last fragment added is the one on screen.
     */
    private fun screen(activity: Activity): View = (activity as FragmentActivity).supportFragmentManager.fragments.last().requireView()

    private fun tap(activity: Activity, id: Int) {
        screen(activity).findViewById<View>(id).performClick()
        AppDriver.run(700)
    }

    /**
     * Reads a private field by reflection; the cast is unchecked, so a wrong T fails only where
     * the value is used.
     */
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** Answers the system's camera permission prompt the app raised. */
    private fun answerCameraPrompt(activity: Activity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Takes the prompt off the started-activity queue, so later peeks see only the app's own
        // starts.
        shadowOf(app).nextStartedActivity // the system's prompt
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        else shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Delivers the answer straight to the activity, as the system would after its prompt
        // closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        AppDriver.run(500)
    }

    /** From the account tab's last measurement to the recording screen, as the user goes through the pre-checks. */
    private fun preChecks(email: String, woman: Boolean, refuseCameraOnce: Boolean): Activity {
        phone()
        // Tab 3 is the account tab, where the measurement history entry lives.
        val shop = openShop(email).apply { tab(3) }
        // The flow goes on only after a preview size has been stored.
        assertTrue(AppDriver.runUntil { App.dataStore!!.previewSize.isPresent })
        AppDriver.run(1000)
        shop.findViewById<View>(R.id.tvMeasurementHistory).performClick()
        AppDriver.run(3000)
        tap(shop, R.id.tvBtnGetMeasurement)
        // Builds the measurement screen from the intent the shop started and keeps its controller
        // for the lifecycle steps below.
        val steps = Robolectric.buildActivity(MeasurementActivity::class.java, shadowOf(shop).nextStartedActivity).setup().also { screens += it }
        val measurement = steps.get()
        // Men see the introduction screen first; women start at the volume screen.
        if (!woman) {
            assertEquals("LetsGetMeasuredFragment", AppDriver.fragments(measurement).last())
            tap(measurement, R.id.tvBtnGetMeasurement)
        }
        // the music volume is too low until the user raises it above three quarters
        assertEquals("AdjustVolumeFragment", AppDriver.fragments(measurement).last())
        // Moving the seek bar to 12 must set the music stream volume to 12.
        screen(measurement).findViewById<SeekBar>(R.id.sbProgress).progress = 12
        AppDriver.run(500)
        assertEquals(12, app.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC))
        // the explainer video plays to its end
        val video = shadowOf(screen(measurement).findViewById<VideoView>(R.id.vvFullScreen))
        // The explainer's URI ends in the raw resource id of the male or female video.
        assertTrue(video.videoURIString.endsWith("/" + if (woman) R.raw.measuring_video_female else R.raw.measuring_video_male))
        // Ends the video by calling its completion listener with no player.
        video.onCompletionListener.onCompletion(null)
        AppDriver.run(700)
        assertEquals("HowMeasuringWorkFragment", AppDriver.fragments(measurement).last())
        if (woman) {
            tap(measurement, R.id.tvPrivacyPolicy)
            assertEquals("PrivacyPolicyFragment", AppDriver.fragments(measurement).last())
            measurement.onBackPressed()
            AppDriver.run(700)
        }
        // For women, this leads to a second video, which must also play out.
        tap(measurement, R.id.tvBtnGetMeasurement)
        if (woman) {
            val second = shadowOf(screen(measurement).findViewById<VideoView>(R.id.vvFullScreen))
            assertEquals("measuring_video_female_2", app.resources.getResourceEntryName(second.videoURIString.substringAfterLast('/').toInt()))
            second.onCompletionListener.onCompletion(null)
            AppDriver.run(700)
        }
        assertEquals("CameraPermissionFragment", AppDriver.fragments(measurement).last())
        assertFalse(screen(measurement).findViewById<View>(R.id.tvBtnGoToSetting).isShown) // only after a refusal
        tap(measurement, R.id.tvBtnContinue)
        // Accepts the app's own explanation dialog, which comes before the system prompt.
        ShadowDialog.getLatestDialog().let { (it as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        AppDriver.run(300)
        if (refuseCameraOnce) {
            answerCameraPrompt(measurement, grant = false)
            assertTrue(screen(measurement).findViewById<View>(R.id.clCameraAccessNeeded).isShown)
            tap(measurement, R.id.tvBtnGoToSetting)
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
            // the user allows the camera in the settings and comes back
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            // Leaving for settings and coming back runs the screen's full stop-and-restart cycle
            // with the permission now granted.
            steps.pause().stop().restart().start().resume()
            AppDriver.run(700)
        } else {
            answerCameraPrompt(measurement, grant = true)
            AppDriver.run(2000)
        }
        assertEquals("PhoneAlignmentFragment", AppDriver.fragments(measurement).last())
        // the phone is put down at the right angle and held there
        val perfect = screen(measurement).findViewById<View>(R.id.tvPerfect)
        // Five readings 30 degrees off must keep "Perfect" hidden.
        repeat(5) { holdPhoneLevel(30f); AppDriver.run(100) } // tilted: no "Perfect"
        assertEquals(0f, perfect.alpha)
        // tipped through level and back, twice, without holding it there: nothing opens
        repeat(2) { listOf(30f, 0f, -30f, 0f, 30f).forEach { holdPhoneLevel(it); AppDriver.run(100) } }
        // Brief passes through level must not start the recording screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
        val levelSince = System.nanoTime()
        // The sleep lets wall time pass; the recording screen opens only after about two seconds
        // held level, checked next.
        assertTrue(AppDriver.runUntil { holdPhoneLevel(); Thread.sleep(10); shadowOf(app).peekNextStartedActivity() != null })
        assertTrue(System.nanoTime() - levelSince >= 2_000_000_000)
        AppDriver.run(400)
        assertEquals(1f, perfect.alpha)
        // Stops the pre-check screen, as covering it with the recording screen would.
        steps.pause().stop()
        val intent = shadowOf(app).nextStartedActivity
        // The queue must hold exactly one start.
        assertNull(shadowOf(app).nextStartedActivity) // one recording screen
        assertEquals(RecordVideoChildActivity::class.java.name, intent.component!!.className)
        return recordingScreen(intent)
    }

    private fun recordingScreen(intent: Intent): Activity {
        // the guide's sounds and clips last long enough to be heard to their cues
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20000, 0) }
        return Robolectric.buildActivity(RecordVideoChildActivity::class.java, intent).setup().also { screens += it }.get()
    }

    /**
     * The recording screen: the display gives surfaces, the camera sends frames (the user moving in front of it
     * until [fidgetUntil] holds, standing still after) and the phone stays on its stand.
     */
    private fun record(screen: Activity, fidgetUntil: () -> Boolean = { true }): Activity {
        // The camera fragment lives in the platform fragment manager, not the support one.
        val camera = screen.fragmentManager.findFragmentById(R.id.fragment_cameracontrol) as CameraControl
        val thread: FrontFacingCameraThread = field(camera, "mFrontFacingCameraThread")
        // Waits for the camera thread to open the device before its parameters are set.
        while (field<Camera?>(thread, "mCamera") == null) Thread.sleep(10)
        val device: Camera = field(thread, "mCamera")
        // These view angles are checked later in the upload's extra info (60).
        device.parameters.apply { set("horizontal-view-angle", "60.0"); set("vertical-view-angle", "45.0") }
        for (id in listOf(R.id.textureview_camera_preview, R.id.tv_video))
            // Gives both texture views a 720x1280 surface, so preview and guide video can start.
            screen.findViewById<TextureView>(id).surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
        var moves = 0
        // Stops when the app starts a new screen, when this one finishes, or after 2000 rounds.
        while (shadowOf(app).peekNextStartedActivity() == null && !screen.isFinishing && moves < 2000) {
            holdPhoneLevel()
            shadowOf(device).addedCallbackBuffers.lastOrNull()?.let { frame ->
                frame.fill(0x70)
                if (!fidgetUntil()) Random.nextBytes(frame, 0, frame.size / 6)
                // The frame is delivered on the camera thread's handler, where the app's callback
                // expects it.
                thread.handler.post { shadowOf(device).invokePreviewCallback(frame) }
            }
            AppDriver.run(100)
            Thread.sleep(15)
            moves++
        }
        // The activity the recording screen started.
        return AppDriver.followFrom(screen)!!
    }

    @Test fun aManPassesThePreChecksRecordsAndHisVideoReachesTheStandIn() {
        // The man's path, with the camera granted on the first prompt.
        val after = record(preChecks("new@example.com", woman = false, refuseCameraOnce = false))
        assertEquals(AfterMeasurementChildActivity::class.java, after.javaClass)
        val dir = TelnoVanConfig.getStorageDir(app)
        // The upload is awaited for up to 30000 ms through its sticky event.
        assertTrue(AppDriver.runUntil(30000) { App.globalEventBus!!.getStickyEvent(VideoFileUploaded::class.java) != null })
        val uploaded = App.globalEventBus!!.getStickyEvent(VideoFileUploaded::class.java).parseFile
        // the encoded frames: Robolectric's muxer writes the samples as they come, with no MP4 boxes around them
        val video = File(dir, "video.mp4").readBytes().also { assertTrue(it.size >= 640 * 480 * 3 / 2) }
        // The file at the uploaded URL must match the local video byte for byte.
        assertArrayEquals(video, URL(uploaded.url).readBytes())
        // The session's upload progress must reach 100.
        assertTrue(AppDriver.runUntil { SessionStore.get().movieUploadProgress.orNull() == 100 })
        // the camera's view angles reach the upload's debug record
        assertEquals(60f, SessionStore.get().movieUploadExtraInfo.get().cameraData.horizontalViewAngle, 0f)
        // YuvImage's JPEG encoder is native code Robolectric lacks: the last frame's file stays empty
        assertTrue(File(dir, "last_frame.jpg").exists())
    }

    @Test fun tiltingThePhoneClosesTheRecordingScreenAfterItsFirstHalfSecond() {
        phone()
        stopJobs()
        val screen = recordingScreen(Intent(app, RecordVideoChildActivity::class.java))
        fun tilt(degrees: Float) = repeat(30) { holdPhoneLevel(degrees); AppDriver.run(10, 10) }
        // Thirty readings 30 degrees off within the first half second must not close the screen.
        tilt(30f)
        assertFalse(screen.isFinishing)
        // After 600 ms held level, the next tilt must close the screen.
        holdPhoneLevel(); AppDriver.run(600)
        tilt(-30f)
        assertTrue(screen.isFinishing)
    }

    @Test fun raisingTheVolumeWithThePhonesKeysMovesOnToTheExplainerVideo() {
        // Starts the music volume at 3, so the volume screen shows.
        val audio = app.getSystemService(AudioManager::class.java).apply { setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0) }
        val steps = AppDriver.start(Intent(openShop(null), MeasurementActivity::class.java))
        AppDriver.run(700)
        assertEquals("AdjustVolumeFragment", AppDriver.fragments(steps).last())
        // the keys raise the volume in the system, which tells the settings' observers from its own thread;
        // an exception there ends the app
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0)
        var crash: Throwable? = null
        // Notifies the volume setting's observers from another thread and records any uncaught
        // exception, so a crash there fails the test.
        Thread { app.contentResolver.notifyChange(Settings.System.getUriFor("volume_music_speaker"), null) }
            .apply { setUncaughtExceptionHandler { _, e -> crash = e }; start(); join() }
        AppDriver.run(700)
        assertNull(crash)
        assertEquals("MeasurementFullScreenVideoFragment", AppDriver.fragments(steps).last())
    }

    @Test fun onAPhoneWithoutAFrontCameraTheRecordingScreenCanBeLeft() {
        // Only a back camera, so the front-camera thread cannot open a device.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        shadowOf(sensors).addSensor(accelerometer)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20000, 0) }
        val steps = Robolectric.buildActivity(RecordVideoChildActivity::class.java, Intent(app, RecordVideoChildActivity::class.java)).setup()
        val camera = steps.get().fragmentManager.findFragmentById(R.id.fragment_cameracontrol) as CameraControl
        val thread: FrontFacingCameraThread = field(camera, "mFrontFacingCameraThread")
        // Waits up to 5 s for the camera thread to end.
        thread.join(5000)
        // leaving the screen waits until the camera thread has cleaned up
        val leaving = Thread { thread.waitUntilCleaned() }.apply { isDaemon = true; start(); join(5000) }
        assertFalse(leaving.isAlive)
        // This controller is not in screens, so it is ended here.
        steps.pause().stop().destroy()
    }

    @Test fun aWomanRefusesTheCameraOnceSkipsTheBoxAndRecords() {
        // The female path also refuses the camera once and recovers through settings.
        val email = signUp("Woman")
        val screen = preChecks(email, woman = true, refuseCameraOnce = true)
        val skip = screen.findViewById<View>(R.id.button_skip)
        var skipped = false
        // Frames show movement until Skip has been tapped, then stillness, so the recording can
        // finish.
        val after = record(screen) {
            // the user can't keep still inside the box: after four seconds of the wait the Skip button shows
            if (!skipped && skip.isShown) { skip.performClick(); assertFalse(skip.isShown); skipped = true }
            skipped
        }
        assertTrue(skipped)
        assertEquals(AfterMeasurementChildActivity::class.java, after.javaClass)
        // The recorded video file must hold data.
        assertTrue(File(TelnoVanConfig.getStorageDir(app), "video.mp4").length() > 0)
    }
}
