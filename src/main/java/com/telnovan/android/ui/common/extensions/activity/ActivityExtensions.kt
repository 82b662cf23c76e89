package com.telnovan.android.ui.common.extensions.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * color is a resource id.
 */
fun changeStatusBarColor(activity: Activity, color: Int) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}

/** Dark icons and text in the status bar, for light backgrounds. */
fun changeStatusBarTextColorToDark(activity: Activity) {
    val decorView = activity.window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** Light icons and text in the status bar, for dark backgrounds. */
fun changeStatusBarTextColorToLight(activity: Activity) {
    val decorView = activity.window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/** Content is laid out under a transparent status bar. */
fun makeStatusBarTransparent(activity: Activity) {
    activity.window.run {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    }
}

/** As makeStatusBarTransparent, with dark icons for content that is white under the bar. */
fun makeStatusBarWhiteTransparent(activity: Activity) {
    makeStatusBarTransparent(activity)
    changeStatusBarTextColorToDark(activity)
}

/** Undoes makeStatusBarTransparent: content starts below the status bar again. */
fun makeStatusBarNoTransparent(activity: Activity) {
    val decorView = activity.window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility and
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
}

fun Activity.longToast(msg: String) =
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
