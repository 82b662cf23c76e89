/*
 * Extension functions that animate a View in or out: fading out and then hiding it, showing it and
 * then fading it in, and shrinking or growing its height frame by frame. The height animations set
 * layoutParams.height on each frame and request a new layout. Their duration is proportional to
 * the view's height in density-independent pixels, so taller views move for longer.
 */
package com.telnovan.android.ui.features

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

/**
 * Fades alpha from 1 to 0 over 300 ms; visibility becomes GONE only in onAnimationEnd, so the view
 * keeps its space while fading and releases it afterwards.
 */
fun View.animHide() {

    this.apply {

        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        startAnimation(animation)
    }

}

/**
 * Visibility is set to VISIBLE when the fade starts, then alpha rises from 0 to 1 over 300 ms.
 */
fun View.animShow() {
    apply {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }
        })
        startAnimation(animation)
    }
}

/**
 * Starts from the current measuredHeight, so the view must already have been measured; each frame
 * subtracts the elapsed share of that height, and the final frame hides the view instead of
 * setting its height.
 */
fun View.collapse() {
    val actualHeight = this.measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.height =
                    actualHeight - (actualHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }
    }

    // The duration in ms equals the height in dp; for example, 480 px at density 3 gives 160 ms.
    animation.duration =
        (actualHeight / this@collapse.context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
}

fun View.expand() {
    val animation = expandAction()
    startAnimation(animation)
}

private fun View.expandAction(): Animation? {
    // Measures at the parent's exact width with unbounded height to find the full content height,
    // falling back to the view's own width when the parent is not a View.
    val parentWidth = (parent as? View)?.width ?: width
    measure(
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val actualHeight = measuredHeight

    // Set initial height to 0
    layoutParams.height = 0
    // The height is zeroed before the view becomes visible, so growth starts from nothing.
    visibility = View.VISIBLE

    val animation: Animation =
            object : Animation() {
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    // Height grows linearly, for example to 300 px at 0.5 for a 600 px view; the
                    // last frame restores WRAP_CONTENT so the view can resize with its content
                    // afterwards.
                    layoutParams.height =
                            if (interpolatedTime == 1f) LinearLayout.LayoutParams.WRAP_CONTENT
                            else (actualHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }

    animation.duration =
            (actualHeight / this@expandAction.context.resources.displayMetrics.density).toInt()
                    .toLong()
    startAnimation(animation)

    return animation
}

/**
 * After the fade-in ends, scrolls to the top and then smoothly down to the container's bottom
 * edge.
 */
fun View.animShow(nestedScrollView: NestedScrollView, container: ConstraintLayout) {
    apply {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                nestedScrollView.fullScroll(View.FOCUS_UP)
                nestedScrollView.smoothScrollTo(0, container.bottom)
            }

            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }
        })
        startAnimation(animation)
    }
}
