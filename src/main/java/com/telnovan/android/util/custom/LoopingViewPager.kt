package com.telnovan.android.util.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that loops: swiping forward on the last page goes to the first, and swiping back on
 * the first page goes to the last.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downItem = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downItem = currentItem
        }
        val handled = super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            wrapAround(ev.x - downX)
        }
        return handled
    }

    private fun wrapAround(dx: Float) {
        val count = adapter?.count ?: return
        if (count < 2 || currentItem != downItem) return
        if (dx < -touchSlop && currentItem == count - 1) {
            setCurrentItem(0, true)
        } else if (dx > touchSlop && currentItem == 0) {
            setCurrentItem(count - 1, true)
        }
    }
}
