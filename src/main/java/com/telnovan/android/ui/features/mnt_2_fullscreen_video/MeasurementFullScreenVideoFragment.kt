/*
 * Plays a bundled measuring video full screen, picking the female or male clip by the current
 * user's gender. It moves to HowMeasuringWorkFragment when the video completes or either skip
 * control is tapped, while the back controls call the activity's back handling. The playback
 * position is saved in onPause and restored in onResume. The status bar is turned black when the
 * view is created and set back to dark blue in onDestroy.
 */
package com.telnovan.android.ui.features.mnt_2_fullscreen_video

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.changeStatusBarColor
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.measuringwork.HowMeasuringWorkFragment
import com.telnovan.android.util.MTAnalytics
import timber.log.Timber

class MeasurementFullScreenVideoFragment :
    BaseFragment(R.layout.fragment_measurment_fullscreen_video) {

    private lateinit var viewBackground: ImageView
    private lateinit var vvFullScreen: VideoView
    private lateinit var tvBtnBack: TextView
    private lateinit var tvBtnSkip: TextView
    private lateinit var container: ConstraintLayout
    private lateinit var vBgBack: View
    private lateinit var vBgSkip: View

    /**
     * Milliseconds taken from VideoView.currentPosition; openNextScreen resets it to 0, so coming
     * back restarts the video.
     */
    private var videoPausePosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("MeasurementFullScreenVideoFragment ::::   ")
        findViews(view)
        initializePlayer()
        initListener()
        changeStatusBarColor(R.color.black)
    }

    private fun findViews(view: View) {
        vvFullScreen = view.findViewById(R.id.vvFullScreen)
        tvBtnBack = view.findViewById(R.id.tvBtnBack)
        tvBtnSkip = view.findViewById(R.id.tvBtnSkip)
        viewBackground = view.findViewById(R.id.view)
        container = view.findViewById(R.id.container)
        vBgBack = view.findViewById(R.id.vBgBack)
        vBgSkip = view.findViewById(R.id.vBgSkip)
    }

    /**
     * The text buttons and their background views get the same handlers, so a tap on either area
     * acts the same.
     */
    private fun initListener() {
        tvBtnSkip.setOnClickListener {
            openNextScreen()
        }
        tvBtnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        vBgSkip.setOnClickListener {
            openNextScreen()
        }
        vBgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initializePlayer() {
        // Any gender value other than Woman gets the male video.
        if (User.current().gender == User.Gender.Woman) {
            // Builds an android.resource URI from the package name and the raw resource id.
            vvFullScreen.setVideoURI(Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.measuring_video_female))
        } else {
            vvFullScreen.setVideoURI(Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.measuring_video_male))
        }
        vvFullScreen.requestFocus()
        vvFullScreen.start()
        vvFullScreen.setOnCompletionListener { openNextScreen() }
    }

    private fun openNextScreen() {
        // Stops playback and swaps the player container for the background image before the
        // replace; onResume reverses the swap if the user returns.
        videoPausePosition = 0
        vvFullScreen.stopPlayback()
        viewBackground.show()
        container.hide()
        replaceFragmentWithBack(
            HowMeasuringWorkFragment.instance,
            R.id.fl_shop_container,
            HowMeasuringWorkFragment.TAG
        )
    }

    /**
     * Pairs with the black status bar set in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        changeStatusBarColor(R.color.dark_blue)
    }

    override fun onPause() {
        super.onPause()
        // The position is read before pausing so onResume can seek back to it.
        videoPausePosition = vvFullScreen.currentPosition
        vvFullScreen.pause()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen on every resume, not only on the first display.
        MTAnalytics.trackScreen(
            "Explanation Video",
            null,
            parentFragmentManager,
        )
        viewBackground.hide()
        container.show()
        // After a pause or stopPlayback the view is not playing, so it seeks to the saved
        // position. After openNextScreen that position is 0, so returning starts the video from
        // the beginning.
        if (!vvFullScreen.isPlaying) {
            vvFullScreen.seekTo(videoPausePosition)
            vvFullScreen.start()
        }
    }

    companion object {

        var TAG = this::class.toString()

        private const val OPENED_FROM = "OPENED_FROM"

        fun getInstance(): MeasurementFullScreenVideoFragment {
            return MeasurementFullScreenVideoFragment()
        }

        /**
         * Stores the caller's tag in the fragment arguments under OPENED_FROM.
         */
        fun getInstance(tag: String): MeasurementFullScreenVideoFragment {
            val fragment = MeasurementFullScreenVideoFragment()
            val arguments = Bundle()
            arguments.putString(OPENED_FROM, tag)
            fragment.arguments = arguments
            return fragment
        }
    }
}
