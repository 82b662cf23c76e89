package com.telnovan.android.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.View

/**
 * The whole screen, system bars included, in dp.
 */
fun getPhysicalScreenRectDp(activity: Activity): RectF {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    activity.windowManager.defaultDisplay.getRealMetrics(metrics)
    return RectF(0f, 0f, metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density)
}

/**
 * The view as drawn now, in a bitmap of its size.
 */
fun screenShot(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
