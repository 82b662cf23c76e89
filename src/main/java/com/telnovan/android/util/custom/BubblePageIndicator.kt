/*
 * Draws dots for the pager's pages but does not listen to it. setViewPager reads the current page
 * once, and the caller passes later page changes through setCurrentItem. Page count, the window
 * and the current dot are worked out again on every draw, and all sizes are in dp scaled by
 * density.
 */
package com.telnovan.android.util.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page dots for a ViewPager. At most onSurfaceCount full-size dots are shown around the current
 * page; when more pages lie beyond them, up to risingCount smaller dots on each side hint at them.
 */
class BubblePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val radius = 4f * density
    private val risingRadius = 2.5f * density
    private val gap = 8f * density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    private var viewPager: ViewPager? = null
    private var onSurfaceCount = 3
    private var risingCount = 1
    private var currentItem = 0

    /**
     * Zero when there is no pager or adapter, and then onDraw draws nothing.
     */
    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        currentItem = pager.currentItem
        requestLayout()
        invalidate()
    }

    /**
     * Counts change the layout, so these setters request one. setCurrentItem only redraws.
     */
    fun setOnSurfaceCount(count: Int) {
        onSurfaceCount = count
        requestLayout()
        invalidate()
    }

    fun setRisingCount(count: Int) {
        risingCount = count
        requestLayout()
        invalidate()
    }

    fun setCurrentItem(item: Int) {
        currentItem = item
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Fits one full dot, the padding and one density unit each side for the stroke. At density
        // 2 with no padding, that is 16 + 4 = 20 px.
        val height = (2 * radius + paddingTop + paddingBottom + 2 * density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count <= 0) return

        // The window of full-size dots follows the current page.
        val surface = onSurfaceCount.coerceIn(1, count)
        // The window is centred on the current page and clamped to the ends. With 10 pages, 3 on
        // the surface and page 5 current, first is 4 and last is 6. With page 0 current, first is
        // 0.
        val first = (currentItem - surface / 2).coerceIn(0, count - surface)
        val last = first + surface - 1
        // Small dots appear only where pages lie beyond the window. In the first case there is one
        // on each side, pages 3 and 7; in the second, none before and one after.
        val risingBefore = minOf(risingCount, first)
        val risingAfter = minOf(risingCount, count - 1 - last)

        val dots = risingBefore + surface + risingAfter
        val step = 2 * radius + gap
        // Starts so the row is centred. Each step is one full dot's diameter plus the gap, 16 dp,
        // for small dots too.
        var x = (width - (dots - 1) * step) / 2f
        val y = height / 2f

        for (page in first - risingBefore..last + risingAfter) {
            val rising = page < first || page > last
            val r = if (rising) risingRadius else radius
            // Only the current page's dot is filled; the rest are outlined.
            canvas.drawCircle(x, y, r, if (page == currentItem) fillPaint else strokePaint)
            x += step
        }
    }
}
