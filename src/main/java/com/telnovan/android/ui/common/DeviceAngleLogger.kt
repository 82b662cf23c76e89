package com.telnovan.android.ui.common

import timber.log.Timber

/**
 * Collects the phone angles read while a screen is open and writes them to the log in one line
 * on flush, instead of one line per sensor reading.
 */
class DeviceAngleLogger(private val tag: String) {

    private val angles = StringBuilder()
    private var count = 0

    fun logAngle(angle: Double) {
        if (count > 0) angles.append(", ")
        angles.append(String.format("%.1f", angle))
        count++
    }

    fun flush() {
        if (count == 0) return
        Timber.tag(tag).d("device angles (%d): %s", count, angles)
        angles.setLength(0)
        count = 0
    }
}
