/*
 * Reacts to connectivity changes for the screens built on this base by reading the current
 * isInternetConnected value and acting on it. When offline, measurement screens are closed.
 * Opening, measurement, after-measurement and deep-link screens never get the overlay. Every other
 * screen except details gets NoInternetFragment slid into the shop container, unless one is
 * already attached or a connection error is already showing.
 */
package com.telnovan.android.ui.activity.base

import androidx.annotation.LayoutRes
import com.telnovan.android.R
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.deeplink.DeepLinkActivity
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.activity.opening.OpeningActivity
import com.telnovan.android.ui.common.base.BaseActivity
import com.telnovan.android.ui.features.nointernet.NoInternetFragment

open class BaseChildActivity(@LayoutRes contentLayoutId: Int) : BaseActivity(contentLayoutId) {


    override fun openNoInternetScreen() {
        // A null connectivity value means nothing happens at all, not even the finish of
        // measurement screens.
        isInternetConnected.value?.let { isConnected ->

            when {
                // Finishing here does not stop the method, so the exclusion check below is what
                // ends it for these screens.
                this is MeasurementActivity || this is AfterMeasurementActivity -> {
                    if (!isConnected) {
                        finish()
                    }
                }
            }
            //if this is OpeningActivity, MeasurementActivity, AfterMeasurementActivity or DeepLinkActivity don't open NoInternetFragment.

            if (this is OpeningActivity
                || this is MeasurementActivity
                || this is AfterMeasurementActivity
                || this is DeepLinkActivity
            ) {
                // Opening, Measurement, AfterMeasurement and DeepLink screens never get the overlay.
                // Measurement screens were already finished above when offline.
                return

            }

            // All four conditions must hold: no fragment with this tag is attached yet, the device
            // is offline, the screen is not DetailsActivity, and no connection error flag is set.
            // Any one of them failing leaves the screen untouched.
            if (supportFragmentManager.findFragmentByTag(NoInternetFragment.TAG) == null
                && !isConnected
                && this !is DetailsActivity
                && !errorConnectionIsShowing
            ) {
                //If NoInternetFragment is already shown do not show again!
                replaceFragmentWithBackDownUp(
                    NoInternetFragment.instance,
                    R.id.fl_shop_container_corner,
                    NoInternetFragment.TAG
                )
            }
        }

    }
}
