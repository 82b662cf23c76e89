/*
 * Chooses the first measurement step and handles back presses across the step pages. matcherToOpen
 * reads two origin flags from shared preferences and an experiment flag for the current user. When
 * all its conditions hold, it starts on LetsGetMeasuredFragment; otherwise it starts on
 * AdjustVolumeFragment. onBackPressed re-checks the same condition to decide between popping back
 * toward the intro page and finishing the activity, so it relies on the fields that onCreate fills
 * first.
 */
package com.telnovan.android.ui.activity.measurement

import android.content.Context
import android.os.Bundle
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.common.extensions.activity.changeStatusBarColor
import com.telnovan.android.ui.features.forgotpass.ForgotPasswordFragment
import com.telnovan.android.ui.features.letsgetmeasured.LetsGetMeasuredFragment
import com.telnovan.android.ui.features.mnt_1_adjust_volume.AdjustVolumeFragment
import com.telnovan.android.ui.features.mnt_2_fullscreen_video.MeasurementFullScreenVideoFragment
import com.telnovan.android.ui.features.mnt_4_phone_alignment.PhoneAlignmentFragment
import com.telnovan.android.util.MTExperiment
import timber.log.Timber

class MeasurementActivity : BaseChildActivity(R.layout.activity_measurement) {
    //For Experiment
    private var reportFlagEnabled = false
    companion object {
        const val FULL_BODY_SHOW = "FullBodyShow"
        /**
         * Key of the intent extra passed on to whichever first page is shown.
         */
        private const val OPENED_FROM = "OPENED_FROM"
    }

    var openFromMeasurementTab: Boolean = false
    var openFromPDP: Boolean = false

    private fun matcherToOpen() {

        // Keys missing from the preferences read as false, which counts as a launch from neither
        // the measurement tab nor the product page.
        val pref = getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)
        openFromMeasurementTab = pref.getBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false)
        openFromPDP = pref.getBoolean("OPENED_FROM_PDP", false)

        //For Experiment
        reportFlagEnabled = MTExperiment.shouldShow(
            "feature_measurement_report_2021-07-27",
            true,
            User.current().objectId
        )

        // For example, a user whose gender name is "Man", in the Telnovan config, with the
        // experiment on and neither origin flag set, gets the intro page; if any one of these
        // fails, the volume page is shown.
        if ((User.current().gender.name == "Man") && TelnoVanConfig.isTelnovan() && !openFromMeasurementTab &&
            (reportFlagEnabled) && !openFromPDP) {
            // When the extra is absent, Kotlin's nullable toString passes the text "null" on to
            // the fragment.
            replaceFragmentWithBackDownUp(
                LetsGetMeasuredFragment.getInstance((intent.getStringExtra(OPENED_FROM) as String?).toString()),
                R.id.fl_shop_container,
                LetsGetMeasuredFragment.TAG
            )
        } else {
            replaceFragmentWithBack(
                AdjustVolumeFragment.getInstance((intent.getStringExtra(OPENED_FROM) as String?).toString()),
                R.id.fl_shop_container,
                AdjustVolumeFragment.TAG
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matcherToOpen()
    }

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        var lastFragmentTag: String? = ""
        if(count > 0) {
            val entry = supportFragmentManager.getBackStackEntryAt(count - 1)
            lastFragmentTag = entry.name
        }

        // Recoloring does not end handling; the forgot-password tag matches no later branch, so
        // the default back handling still runs.
        if(lastFragmentTag == ForgotPasswordFragment.TAG){
            changeStatusBarColor(this, R.color.dark_blue)
        }
        Timber.d("count::: $count")
        // The intro page is the first page on that path, so leaving it closes the activity.
        if (lastFragmentTag == LetsGetMeasuredFragment.TAG) {
            finish()
        }else if(lastFragmentTag == MeasurementFullScreenVideoFragment.TAG){
            // On the intro path, the top two entries are popped together; without an intro page
            // there is nothing to return to, so the activity finishes.
            if ((User.current().gender.name == "Man") && TelnoVanConfig.isTelnovan() && !openFromMeasurementTab && (reportFlagEnabled) && !openFromPDP) {
                supportFragmentManager.popBackStackImmediate()
                supportFragmentManager.popBackStackImmediate()
            } else {
                finish()
            }
        }else if(lastFragmentTag == PhoneAlignmentFragment.TAG){
            // Popping two entries makes back skip over the page directly below the alignment page.
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.popBackStackImmediate()
        }else if(lastFragmentTag == AdjustVolumeFragment.TAG){
            // Off the intro path, the volume page is the first page, so back finishes instead of
            // popping.
            if ((User.current().gender.name == "Man") && TelnoVanConfig.isTelnovan() && !openFromMeasurementTab && (reportFlagEnabled) && !openFromPDP) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }
}
