/*
 * Holds the phone alignment screen, which waits until the device pitch stays inside a
 * camera-derived range before launching video recording. DeviceAngleProvider pushes pitch values
 * into onAngleUpdated. That method logs each value, feeds a range check into StableStateTimer, and
 * moves an indicator image and a "perfect" label. When the timer's tick returns true,
 * openNextScreen tracks an analytics event and starts RecordVideoActivity. onResume builds the
 * media player, sensor provider and timer, and onPause stops and detaches them, so the views and
 * angle bounds from onViewCreated must exist before sensor updates arrive. A voice prompt plays
 * after a delay and repeats after each completion, and the permission methods route camera denials
 * to a settings dialog.
 */
package com.telnovan.android.ui.features.mnt_4_phone_alignment

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.activity.RecordVideoActivity
import com.telnovan.android.measurement.camera.CameraUtil
import com.telnovan.android.ui.common.DeviceAngleLogger
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.hideWithAnimationFromCurrent
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.common.extensions.view.showWithAnimationFromCurrent
import com.telnovan.android.util.DeviceAngleProvider
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.StableStateTimer
import com.telnovan.android.util.permissionmanager.checkAllPermissions
import com.telnovan.android.util.permissionmanager.checkPermissionCamera
import com.google.common.base.Stopwatch
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PhoneAlignmentFragment : BaseFragment(R.layout.fragment_phone_alignment), DeviceAngleProvider.Listener,
    MediaPlayer.OnCompletionListener {

    /**
     * Receives every pitch value in onAngleUpdated and is flushed in onPause.
     */
    private val deviceAngleLogger = DeviceAngleLogger(TAG)

    private lateinit var clAccelerateContainer: ConstraintLayout
    private lateinit var tvPerfect: TextView
    private lateinit var ivIndicator: ImageView
    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnBack: TextView

    /**
     * Recreated on every onResume, so time spent in range before a pause never carries over.
     */
    private lateinit var mStableStateTimer: StableStateTimer
    /**
     * Created in setUpSensorStuff during onResume; onResume and onPause dereference it with !!, so
     * both rely on that order.
     */
    private var mDeviceAngleProvider: DeviceAngleProvider? = null
    private lateinit var sensorManager: SensorManager
    private lateinit var mMediaPlayer: MediaPlayer
    /**
     * This handler carries the prompt repeat posted from onCompletion; firstHandler carries the
     * first prompt posted in onResume, and onPause clears both.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val firstHandler = Handler(Looper.myLooper()!!)

    /**
     * Bounds in degrees, set by initField; a pitch counts as aligned when it is between them,
     * inclusive.
     */
    private var mMaxDesiredAngle = 0f
    private var mMinDesiredAngle = 0f
    /**
     * Raw resource id chosen in onResume; onPause reuses it to recreate the player.
     */
    private var audio = 0
    /**
     * Set when a camera request is denied and no rationale is to be shown, which sends a later
     * getPermissions call to the settings dialog.
     */
    private var showRationaleCamera = false
    /**
     * Keeps the denial dialog from being shown twice; only the Cancel button resets it.
     */
    private var dialogShowing = false

    /**
     * Holds the last label animation started, so each setAngle call animates only when the
     * in-range state flips, not on every sensor tick.
     */
    private var animationAction: String = ""

    /**
     * Skips the start when the prompt is already playing, since both handlers post this same
     * runnable.
     */
    private val playReminderRunnable = Runnable {
        if (!mMediaPlayer.isPlaying) {
            mMediaPlayer.start()
        }
    }

    companion object {
        val TAG: String = Companion::class.toString()
        private const val OPENED_FROM = "OPENED_FROM"
        const val SHOWING = "SHOWING"
        const val HIDING = "HIDING"
        val angle: Supplier<Float> = Suppliers.ofInstance(11f)


        private val WAIT_FOR_CORRECT_ANGLE_TIME_UNIT = TimeUnit.MILLISECONDS
        /**
         * Together with the unit above, the timer is built with a 2000 ms duration.
         */
        private const val WAIT_FOR_CORRECT_ANGLE_DURATION = 2000L
        fun getInstance(): PhoneAlignmentFragment {
            return PhoneAlignmentFragment()
        }

        /**
         * Stores the caller's tag in the arguments under OPENED_FROM.
         */
        fun getInstance(tag: String): PhoneAlignmentFragment {
            val fragment = PhoneAlignmentFragment()
            val arguments = Bundle()
            arguments.putString(OPENED_FROM, tag)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * findViews must run before initListeners, because the listeners are attached to the views it
     * looks up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initField()
        initListeners()
    }


    override fun onResume() {
        super.onResume()
        MTAnalytics.trackScreen(
            "Level Alignment",
            null,
            parentFragmentManager
        )
        // Builds the provider that the attach call below needs.
        setUpSensorStuff()
        audio = if (User.current().gender == User.Gender.Woman) {
            R.raw.set_level_women
        } else {
            R.raw.set_level_men
        }
        // Releases any player left from an earlier pause before a new one replaces it.
        if (::mMediaPlayer.isInitialized) {
            mMediaPlayer.release()
        }
        mMediaPlayer = MediaPlayer.create(context, audio)
        mMediaPlayer.setOnCompletionListener(this)
        // First prompt plays 10 s after resuming.
        firstHandler.postDelayed(playReminderRunnable, 10000L)
        mDeviceAngleProvider!!.attach(sensorManager)
        mStableStateTimer = StableStateTimer(
            WAIT_FOR_CORRECT_ANGLE_DURATION,
            WAIT_FOR_CORRECT_ANGLE_TIME_UNIT,
            Stopwatch.createUnstarted()
        )
    }

    override fun onPause() {
        super.onPause()
        // The player is released and immediately recreated, so mMediaPlayer stays initialized for
        // the next onResume and for onDestroy.
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
        mMediaPlayer.release()
        mMediaPlayer = MediaPlayer.create(context, audio)
        handler.removeCallbacks(playReminderRunnable)
        firstHandler.removeCallbacks(playReminderRunnable)
        // Stops sensor callbacks while paused, then writes out the angles logged so far.
        mDeviceAngleProvider!!.detach(sensorManager)
        deviceAngleLogger.flush()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mMediaPlayer.isInitialized) {
            mMediaPlayer.release()
        }
    }

    override fun onAngleUpdated(pitch: Double) {
        deviceAngleLogger.logAngle(pitch)

        // The range test uses the raw pitch, while the drawing below uses the clipped value.
        val isStableState = mMinDesiredAngle <= pitch && pitch <= mMaxDesiredAngle
        // openNextScreen runs on every tick that returns true.
        if (mStableStateTimer.tick(isStableState)) openNextScreen()

        val cPitch = clipAngle(pitch)
        setAngle(cPitch)
    }

    /**
     * Maps pitch onto the container height. For example, with height 900 and indicator height 100,
     * a pitch of 30 gives offsetForTopTV 900 - 300 + 100 = 700 < 900, so the indicator moves to
     * 600. A pitch of 5 gives 950, so the indicator stays put, except at exactly 0, where it is
     * pinned at 800.
     */
    private fun setAngle(pitch: Double) {
        val containerHeight = clAccelerateContainer.height
        val boundaryForTopCorrectLine = ((90 - pitch) / 90 * containerHeight).toFloat()
        val offsetForTopTV: Float =
            containerHeight.toFloat() - (pitch / 90 * containerHeight).toFloat() + ivIndicator.height
        if (offsetForTopTV < containerHeight) {
            ivIndicator.translationY = boundaryForTopCorrectLine
            // Same inclusive range test as onAngleUpdated, applied to the clipped pitch.
            if (pitch <= mMaxDesiredAngle && mMinDesiredAngle <= pitch) {
                if (animationAction != SHOWING) {
                    tvPerfect.showWithAnimationFromCurrent()
                    animationAction = SHOWING
                }
            } else {
                if (animationAction != HIDING) {
                    tvPerfect.hideWithAnimationFromCurrent()
                    animationAction = HIDING
                }
            }

        } else if (pitch == 0.0) {
            ivIndicator.translationY =
                (containerHeight - ivIndicator.height).toFloat()
        }
    }

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // The identity check ignores callbacks from players that were already replaced; the prompt
        // repeats 15 s after it finishes.
        if (mediaPlayer === mMediaPlayer) {
            handler.postDelayed(playReminderRunnable, 15000)
        }
    }

    private fun setUpSensorStuff() {
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The display rotation is passed to the provider along with this listener.
        val rotation = requireActivity().windowManager.defaultDisplay.rotation // surface rotation
        mDeviceAngleProvider =
            DeviceAngleProvider(this, rotation)
    }

    private fun findViews(view: View) {
        clAccelerateContainer = view.findViewById(R.id.clAccelerateContainer)
        tvPerfect = view.findViewById(R.id.tvPerfect)
        ivIndicator = view.findViewById(R.id.ivIndicator)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvBtnBack = view.findViewById(R.id.tvBtnBack)

        // The back text button is hidden when isTelnovan returns true and shown otherwise.
        if (TelnoVanConfig.isTelnovan()) {
            tvBtnBack.hide()
        } else {
            tvBtnBack.show()
        }
    }

    private fun initField() {
        // Each end of the range is widened by half a degree; for example, a range of (8, 14) gives
        // bounds 7.5 and 14.5.
        val angleRange = CameraUtil.getAngleRange(requireContext())

        mMinDesiredAngle = angleRange.first.toFloat() - 0.5f
        mMaxDesiredAngle = angleRange.second.toFloat() + 0.5f
    }

    private fun initListeners() {
        // Both buttons pop two entries from the activity's fragment manager rather than one.
        ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().supportFragmentManager.popBackStack()
        }
        tvBtnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Called from onAngleUpdated and from the permission paths.
     */
    private fun openNextScreen() {
        MTAnalytics.trackIterateAndSegment(
            "Passes angle test",
            parentFragmentManager
        )
        RecordVideoActivity.launch(requireContext())
    }

    private fun getPermissions() {
        // A request with an empty array returns an empty result map, so the callback finds no
        // rejections and opens the next screen.
        if (requireContext().checkAllPermissions()) {
            requestPermission.launch(emptyArray())
        } else if (!shouldShowRequestPermissionDialog() && showRationaleCamera) {
            requestCameraPermissionsIfRequired(getString(R.string.camera))
        } else {
            // Requests only the camera permission, and only when checkPermissionCamera returns
            // false.
            if(!requireContext().checkPermissionCamera()) {
                requestPermission.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }
    }

    private fun shouldShowRequestPermissionDialog(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun requestCameraPermissionsIfRequired(permissionsNeededToShowRationale: String) {
        if (requireContext().checkAllPermissions()) {
            openNextScreen()
        } else {
            // Only an argument equal to the camera string shows the dialog; any other string opens
            // the next screen directly.
            if (permissionsNeededToShowRationale == getString(R.string.camera)) {
                val builder = AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.permission_denied))
                    .setMessage(getString(R.string.permission_text_camera_msg))
                    .setCancelable(false)
                    .setNegativeButton(
                        getString(R.string.cancel_mt)
                    ) { dialog, _ ->
                        MTAnalytics.trackIterateAndSegment(
                            "Video AVAuthorizationStatusDenied detected",
                            parentFragmentManager
                        )
                        dialog.cancel()
                        dialogShowing = false
                    }
                    .setPositiveButton(
                        getString(R.string.go_to_settings)
                    ) { _, _ ->
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.telnovan.android")
                            )
                        )
                    }
                if (!dialogShowing) {
                    builder.show()
                    dialogShowing = true
                }
            } else { //fall back on this
                openNextScreen()
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> ->
        val rejectedPermissions: MutableList<String> = ArrayList()

        for ((key, value) in isGranted) {
            if (!value) {
                rejectedPermissions.add(key)
            }
        }
        // Any denied entry is tracked; when the system will no longer show a rationale, the flag
        // is set and the settings dialog follows.
        if (rejectedPermissions.size > 0) {
            MTAnalytics.trackIterateAndSegment(
                "Video AVAuthorizationStatusDenied detected",
                parentFragmentManager
            )
            if (!shouldShowRequestPermissionDialog()) {
                showRationaleCamera = true
                requestCameraPermissionsIfRequired(getString(R.string.camera))
            }
        } else {
            openNextScreen()
        }
    }

    /**
     * Limits pitch to 0..90. A pitch of -120 has an absolute value above 90 and becomes 90, -30
     * becomes 0, and 45 is kept.
     */
    private fun clipAngle(pitch: Double): Double {
        return when {
            abs(pitch) > 90 -> 90.0
            pitch < 0 -> 0.0
            else -> pitch
        }
    }
}
