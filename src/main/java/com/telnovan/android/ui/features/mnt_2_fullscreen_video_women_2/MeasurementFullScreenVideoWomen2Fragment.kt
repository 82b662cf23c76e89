/*
 * Plays a bundled video full-screen with a black status bar, then opens the camera permission
 * screen when the video ends or a skip control is tapped, or pops the back stack when a back
 * control is tapped. onViewCreated binds the views, then starts playback, then wires the
 * listeners, because the player and listeners use the lateinit views. onPause saves the playback
 * position and onResume seeks back to it, so the video continues where it stopped. Every exit
 * shows the background image and hides the container before navigating.
 */
package com.telnovan.android.ui.features.mnt_2_fullscreen_video_women_2

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout

import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.changeStatusBarColor
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.camerapermission.CameraPermissionFragment

class MeasurementFullScreenVideoWomen2Fragment : BaseFragment(
    R.layout.fragment_measurment_fullscreen_video
) {
    /**
     * Milliseconds into the video, saved in onPause and restored in onResume. It is reset to 0
     * when moving on, so a later resume starts from the beginning.
     */
    private var videoPausePosition: Int = 0
    private lateinit var vvFullScreen: VideoView
    private lateinit var tvBtnBack: TextView
    private lateinit var tvBtnSkip: TextView
    private lateinit var viewBackground: ImageView
    private lateinit var container: ConstraintLayout
    private lateinit var vBgBack: View
    private lateinit var vBgSkip: View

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
     * Each text button and its background view share the same handler, so tapping either area
     * behaves the same.
     */
    private fun initListener() {
        tvBtnSkip.setOnClickListener { openNextScreen() }
        tvBtnBack.setOnClickListener {
            viewBackground.show()
            container.hide()
            requireActivity().supportFragmentManager.popBackStack()
        }
        vBgSkip.setOnClickListener { openNextScreen() }
        vBgBack.setOnClickListener {
            viewBackground.show()
            container.hide()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun initializePlayer() {
        // Raw resource id of the bundled video
        val video =
            "android.resource://" + requireActivity().packageName + "/2131886127"
        vvFullScreen.setVideoURI(Uri.parse(video))
        vvFullScreen.requestFocus()
        vvFullScreen.start()
        // Reaching the end of the video navigates exactly as skip does.
        vvFullScreen.setOnCompletionListener {
            openNextScreen()
        }
    }

    private fun openNextScreen() {
        videoPausePosition = 0
        // Playback is stopped first so the video does not keep running behind the next screen.
        vvFullScreen.stopPlayback()
        viewBackground.show()
        container.hide()
        replaceFragmentWithBack(
            CameraPermissionFragment.getInstance(),
            R.id.fl_shop_container,
            CameraPermissionFragment.TAG
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the status bar to dark blue, replacing the black set in onViewCreated.
        changeStatusBarColor(R.color.dark_blue)
    }

    override fun onPause() {
        super.onPause()
        videoPausePosition = vvFullScreen.currentPosition
        vvFullScreen.pause()
    }

    override fun onResume() {
        super.onResume()
        // Reverses the background and container swap made by every exit path.
        viewBackground.hide()
        container.show()
        // Seeks and restarts only when not already playing. For example, a pause at 4500 ms
        // resumes from 4500 ms.
        if (!vvFullScreen.isPlaying) {
            vvFullScreen.seekTo(videoPausePosition)
            vvFullScreen.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initializePlayer()
        initListener()
        changeStatusBarColor(R.color.black)
    }

    companion object {
        fun getInstance() = MeasurementFullScreenVideoWomen2Fragment()
        var TAG: String = this::class.toString()
    }
}
