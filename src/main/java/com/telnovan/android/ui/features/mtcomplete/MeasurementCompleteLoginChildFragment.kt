package com.telnovan.android.ui.features.mtcomplete

import android.os.Bundle
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInFragment

/**
 * Adds no members; all behaviour comes from MeasurementCompleteLoggedInFragment.
 */
class MeasurementCompleteLoginChildFragment : MeasurementCompleteLoggedInFragment() {

    companion object {
        fun getInstance() = MeasurementCompleteLoginChildFragment()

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
