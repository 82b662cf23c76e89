/*
 * Asks the user to raise the media volume above three quarters of its maximum before the measuring
 * video screen opens. A SeekBar mirrors the music stream volume and sets that volume when moved. A
 * content observer on system settings re-reads the volume when it changes outside the fragment.
 * Both paths compare the volume against REQUIRED_VOLUME_FRACTION. Above it, they tint the bar cyan
 * and move on to MeasurementFullScreenVideoFragment; otherwise they tint it white and hide the
 * confirmation text. The observer is registered in initData and unregistered in onDestroyView.
 */
package com.telnovan.android.ui.features.mnt_1_adjust_volume

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hideWithAnimationFromCurrent
import com.telnovan.android.ui.common.extensions.view.showWithAnimationFromCurrent
import com.telnovan.android.ui.features.mnt_2_fullscreen_video.MeasurementFullScreenVideoFragment
import timber.log.Timber

class AdjustVolumeFragment :
    BaseFragment(R.layout.fragment_adjust_volume),
    SeekBar.OnSeekBarChangeListener {

    private lateinit var mAudioManager: AudioManager
    private lateinit var sbProgress: SeekBar
    private lateinit var tvBtnBack: TextView
    private lateinit var tvPerfect: TextView
    /**
     * Created in initData and must exist before onDestroyView unregisters it.
     */
    lateinit var mVolumeChangeObserver: SystemVolumeContentObserver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        // initData sets the bar's max and progress, so the views must be found first.
        initData()
        initListener()
    }

    private fun findViews(view: View) {
        sbProgress = view.findViewById(R.id.sbProgress)
        tvBtnBack = view.findViewById(R.id.tvBtnBack)
        tvPerfect = view.findViewById(R.id.tvPerfect)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // state is intentionally not saved
    }

    private fun initData() {
        mAudioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The bar's range runs from 0 to the stream maximum, so each progress step equals one
        // stream volume step.
        sbProgress.max = getStreamMaxVolume()
        // Hardware volume keys then change the music stream while this activity is in front.
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC

        mVolumeChangeObserver = SystemVolumeContentObserver()
        // Because all of Settings.System is watched with descendants set to true, any system
        // setting change, not only volume, triggers onChange.
        requireActivity().applicationContext.contentResolver
            .registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                mVolumeChangeObserver
            )

        updateActivityVolumeBar()
        // If the volume is already loud enough on entry, this opens the next screen at once.
        defaultVolumeState()
    }

    private fun defaultVolumeState() {
        val maxVolume = getStreamMaxVolume()
        val sm = getStreamVolume()
        // Example: with a maximum of 15 the threshold is 11.25, so 12 passes and 11 does not; the
        // comparison is strict.
        if (sm > maxVolume * REQUIRED_VOLUME_FRACTION) {
            validVolume(false)
        } else {
            nonValidVolume()
        }
    }

    private fun initListener() {
        sbProgress.setOnSeekBarChangeListener(this)
        tvBtnBack.setOnClickListener {
            closeActivity()
        }
    }

    /**
     * Runs for user drags and also for progress set in updateActivityVolumeBar, since b is not
     * checked. Either way i is written back to the music stream with no flags, so no system volume
     * panel appears.
     */
    override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0)
        if (i > getStreamMaxVolume() * REQUIRED_VOLUME_FRACTION) {
            validVolume(true)
        } else {
            nonValidVolume()
        }
    }

    /**
     * When isOpenNextScreen is true, navigation is posted 200 ms later on the current looper; when
     * false, it happens immediately.
     */
    private fun validVolume(isOpenNextScreen: Boolean) {
        tvPerfect.showWithAnimationFromCurrent()
        sbProgress.progressDrawable.setColorFilter(
            PorterDuffColorFilter(
                resources.getColor(R.color.ogCyan, null), PorterDuff.Mode.SRC_ATOP
            )
        )
        sbProgress.thumb = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_adjust_volume_circle_big_075,
            null
        )
        if (isOpenNextScreen) {
            android.os.Handler(Looper.myLooper()!!).postDelayed({ openNextScreen() }, 200)
        } else {
            openNextScreen()
        }
    }

    private fun openNextScreen() {
        Timber.d("openNextScreen ::::   ")
        // The delayed post or an observer callback can arrive after the fragment is removed, so
        // the transaction only runs while it is added.
        if (isAdded) {
            replaceFragmentWithBackStateLoss(
                MeasurementFullScreenVideoFragment.getInstance(),
                R.id.fl_shop_container,
                MeasurementFullScreenVideoFragment.TAG
            )
        }
    }

    /**
     * Visual inverse of validVolume: white tint, smaller thumb and hidden confirmation text.
     */
    private fun nonValidVolume() {
        tvPerfect.hideWithAnimationFromCurrent()
        sbProgress.thumb = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_adjust_volume_circle_less_075,
            null
        )
        sbProgress.progressDrawable.setColorFilter(
            PorterDuffColorFilter(
                resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    private fun getStreamMaxVolume(): Int {
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    private fun getStreamVolume(): Int {
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    fun updateActivityVolumeBar() {
        sbProgress.progress = getStreamVolume()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // ignore
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // ignore
    }

    private fun closeActivity() {
        requireActivity().onBackPressed()
    }

    /**
     * Pairs with the registration in initData, which runs on each view creation, so each view has
     * one observer at a time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().applicationContext.contentResolver
            .unregisterContentObserver(mVolumeChangeObserver)
    }

    inner class SystemVolumeContentObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        /**
         * Refreshes the bar first, then re-checks the threshold, which may navigate away if the
         * volume is now high enough.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            updateActivityVolumeBar()
            defaultVolumeState()
        }
    }

    companion object {
        private const val OPENED_FROM = "OPENED_FROM"
        /**
         * Strict lower bound as a fraction of the stream maximum; see defaultVolumeState for a
         * worked example.
         */
        private const val REQUIRED_VOLUME_FRACTION = 0.75

        var TAG = this::class.toString()

        fun getInstance(): AdjustVolumeFragment {
            return AdjustVolumeFragment()
        }

        /**
         * Stores the caller's tag in the fragment arguments under OPENED_FROM.
         */
        fun getInstance(tag: String): AdjustVolumeFragment {
            val adjustVolumeFragment = AdjustVolumeFragment()
            val bundle = Bundle()
            bundle.putString(OPENED_FROM, tag)
            adjustVolumeFragment.arguments = bundle
            return adjustVolumeFragment
        }
    }
}
