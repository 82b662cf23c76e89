/*
 * Subclasses MeasurementsFragment unchanged and adds a factory returning a new, argument-free
 * instance.
 */
package com.telnovan.android.ui.features.measurements

class MeasurementsChildFragment :
    MeasurementsFragment() {
    companion object {
        fun getInstance(): MeasurementsChildFragment {
            val instance = MeasurementsChildFragment()

            return instance
        }
    }

}
