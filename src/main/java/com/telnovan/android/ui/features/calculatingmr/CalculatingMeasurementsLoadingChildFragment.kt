/*
 * Extends the shared calculating-measurements loading screen and changes only where
 * goToAccountPage sends the user. It reads the OPENED_FROM_PDP flag from the M_TAILOR_PREFS shared
 * preferences. When the flag is set, it goes back to DetailsActivity and marks the current user
 * with errorFromPDP. Otherwise it starts ShopListChildActivity in a new task with the
 * AFTER_MEASUREMENT_BACK action.
 */
package com.telnovan.android.ui.features.calculatingmr

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.ui.features.mnt_review_background.MeasurementReviewBackgroundFragment

class CalculatingMeasurementsLoadingChildFragment : CalculatingMeasurementsLoadingFragment() {

    companion object {

        var TAG = this::class.toString()
        private const val OPENED_FROM = "OPENED_FROM"
        var AFTER_MEASUREMENT_BACK_ERROR: String = "AFTER_MEASUREMENT_BACK_ERROR"

        fun getInstance(): CalculatingMeasurementsLoadingChildFragment {
            return CalculatingMeasurementsLoadingChildFragment()
        }

        /**
         * Stores the tag in the arguments under OPENED_FROM. The no-argument variant leaves the
         * arguments null.
         */
        fun getInstance(tag: String): CalculatingMeasurementsLoadingChildFragment {
            val fragment =
                CalculatingMeasurementsLoadingChildFragment()
            val bundle = Bundle()
            bundle.putString(OPENED_FROM, tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun goToAccountPage() {
        // Mode 0 is MODE_PRIVATE. A missing key reads as false, so it leads to the shop-list
        // branch.
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("M_TAILOR_PREFS", 0)
        if (sharedPreferences.getBoolean("OPENED_FROM_PDP", false)){
            val i =
                Intent(requireContext(), DetailsActivity::class.java)
            // Together these flags reuse an existing DetailsActivity in the task and finish the
            // activities above it, rather than stacking a new copy.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            User.current().errorFromPDP = true
            startActivity(i)
        }else{
            val i =
                Intent(requireContext(), ShopListChildActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.action =
                MeasurementReviewBackgroundFragment.AFTER_MEASUREMENT_BACK
            startActivity(i)
        }
    }
}
