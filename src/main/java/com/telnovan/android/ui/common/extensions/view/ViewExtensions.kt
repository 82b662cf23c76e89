/*
 * View and Fragment helpers for visibility, alpha fades, color resources, showing the soft
 * keyboard and debounced clicks. The fades change only alpha through ObjectAnimator and never the
 * visibility flag, so they can be mixed with show and hide. The FromCurrent variants start at the
 * view's present alpha, so a fade started mid-way does not jump.
 */
package com.telnovan.android.ui.common.extensions.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telnovan.android.R

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, while makeInvisible keeps it.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts, so both GONE and INVISIBLE give false.
 */
fun View.isVisible() = visibility == View.VISIBLE

/**
 * Starts from a fixed 0 alpha, so a view that is already partly shown first jumps to fully
 * transparent.
 */
fun View.showWithAnimation() {
    ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        0.0f,
        1.0f
    )
        .apply {
            duration = 300
            start()
        }
}

fun View.hideWithAnimation() {
    ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        1.0f,
        0.0f
    )
        .apply {
            duration = 300
            start()
        }
}

fun View.showWithAnimationFromCurrent() {
    ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        this.alpha,
        1.0f
    )
        .apply {
            duration = 300
            start()
        }
}

fun View.hideWithAnimationFromCurrent() {
    ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        this.alpha,
        0.0f
    )
        .apply {
            duration = 300
            start()
        }
}

fun View.enableWithAnimationFromCurrent() {
    ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        this.alpha,
        1.0f
    )
        .apply {
            duration = 100
            start()
        }
}

/**
 * Dims to 0.2 alpha as a disabled look only; the view's enabled state and clicks are left as they
 * are.
 */
fun View.disableWithAnimationFromCurrent() {
    ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        this.alpha,
        0.2f
    )
        .apply {
            duration = 100
            start()
        }
}

fun View.setBackgroundColorExt(context: Context, colorId: Int) {
    setBackgroundColor(context.resources.getColor(colorId, null))
}

fun View.setTransparentBackground(context: Context) {
    context.resources?.let {
        setBackgroundColor(context.getColor(R.color.transparent))
    }
}

fun TextView.setTextColor(context: Context, colorId: Int) {
    context.resources?.let {
        setTextColor(it.getColor(colorId, null))
    }
}

/**
 * Nothing happens if the view cannot take focus; if showSoftInput returns false, the window's soft
 * input mode is set to visible instead.
 */
fun Fragment.showKeyboard(view: View) {
    if (view.requestFocus()) {
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}

// Ignores clicks that arrive within debounceTime milliseconds of the last handled one.
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {

        // Each listener has its own timestamp, so views debounce independently, and the 0 start
        // lets the first click through.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // The time is taken after action returns, so a slow action lengthens the window:
            // debounce 600 with a click handled at 1000 and stamped at 1000 ignores 1400 and
            // accepts 1700.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
