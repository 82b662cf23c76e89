/*
 * Fragment extensions that act on the host activity's window and context: they set the status bar
 * colour, hide the keyboard, log through Timber and show long toasts. Most of them call
 * requireActivity or requireContext, which throw when the fragment is not attached.
 */
package com.telnovan.android.ui.common.extensions.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.telnovan.android.R

import androidx.core.view.WindowCompat
import timber.log.Timber


fun Fragment.changeStatusBarColor(color: Int) {
    // color is a resource id, resolved to a colour through the fragment's context.
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), color)
}

fun Fragment.hideKeyboardFragment() {
    // Timber.tag applies only to the next log call, so it labels the debug line below.
    Timber.tag("Extension")
    Timber.d("hideKeyboardFr")
    val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is found through the decor root's window token. The 0 passes no hide flags.
    inputManager.hideSoftInputFromWindow(
        requireActivity().window.decorView.rootView.windowToken,
        0
    )
}

fun Fragment.log(msg: String) {
    // Uses the fragment's toString as the one-shot tag for the message.
    Timber.tag(this.toString())
    Timber.d(msg)
}

fun Fragment.longToast(msg: String) =
    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()

fun Fragment.makeStatusBarTransparent(darkIcons: Boolean = false) {
    val apiVersion = Build.VERSION.SDK_INT
    val window = requireActivity().window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Below API 30 the decor asks for light status-bar icons and a full-screen layout.
    if (apiVersion < 30) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else if (apiVersion == 29)
    {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
    }

    // darkIcons only chooses between the app's transparent colour resource and the framework's
    // transparent colour.
    window.statusBarColor = if (!darkIcons) ContextCompat.getColor(window.context, R.color.transparent)
    else android.graphics.Color.TRANSPARENT
    requireActivity().window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
    if (!darkIcons)
        requireActivity().window.statusBarColor =
            context?.let { ContextCompat.getColor(it, R.color.transparent) }!!
    else
        requireActivity().window.statusBarColor = Color.TRANSPARENT

    // This block runs last, so its values are the ones left on the window. Translucent status is
    // cleared, layout-fullscreen is the only visibility flag, and the status bar colour is fully
    // transparent.
    requireActivity().window.run {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Overload that takes a string resource id instead of text.
 */
fun Fragment.longToast(message: Int) =
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
