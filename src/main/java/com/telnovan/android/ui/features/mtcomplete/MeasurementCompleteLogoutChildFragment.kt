package com.telnovan.android.ui.features.mtcomplete

import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment

/**
 * Adds no members; all behaviour comes from MeasurementCompleteLoggedOutFragment.
 */
class MeasurementCompleteLogoutChildFragment : MeasurementCompleteLoggedOutFragment() {

    companion object {
        fun getInstance() = MeasurementCompleteLogoutChildFragment()
    }
}
