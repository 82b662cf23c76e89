/*
 * Reuses the logged-in measurement report and supplies only the checkout path and factory methods.
 * The arguments use the parent's keys, so the parent reads them as its own.
 */
package com.telnovan.android.ui.features.mtcomplete

import android.content.Intent
import android.os.Bundle
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInFragment

/**
 * The report after measuring; adds the Checkout button's way, which MeasurementCompleteLoggedInFragment leaves to it.
 */
class MeasurementCompleteLoginChildFragment : MeasurementCompleteLoggedInFragment() {

    /** The shop opens on the cart, which goes on to checkout for the "checkout" action. */
    override fun goToCheckout() {
        // NEW_TASK with CLEAR_TASK ends the current task, so the shop activity starts as its only
        // activity and back does not return to the report.
        startActivity(Intent(requireContext(), ShopListChildActivity::class.java).setAction("checkout")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        fun getInstance() = MeasurementCompleteLoginChildFragment()

        /**
         * Packs the measurement, date, body level and error flag. The no-argument getInstance
         * leaves the arguments unset.
         */
        fun getInstance(
            measurement: Measurement,
            date: String,
            bodyLevel: String,
            showError: Boolean
        ): MeasurementCompleteLoginChildFragment {
            val fragment = MeasurementCompleteLoginChildFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(MeasurementCompleteLoggedInFragment.MEASUREMENT, measurement)
                putString(MeasurementCompleteLoggedInFragment.MEASUREMENT_DATE, date)
                putString(MeasurementCompleteLoggedInFragment.MEASUREMENT_BODY_LEVEL, bodyLevel)
                putBoolean(MeasurementCompleteLoggedInFragment.SHOW_ERROR, showError)
            }
            return fragment
        }
    }
}
