/*
 * Classifies a device as a tablet from the size bits of its screen-layout configuration.
 */
package com.telnovan.android.util.uiutil

import android.content.Context
import android.content.res.Configuration

object TabletUtil {
    fun isTablet(context: Context): Boolean {
        // Infix `and` binds tighter than `==`, so the size bits are masked first and then
        // compared. Any size class other than these two returns false.
        val xlarge =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
        val large =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
        return xlarge || large
    }
}
