/*
 * Waits for the first layout pass of the options list, so its real width is known. It then sizes
 * the items for five per row on tablets and three otherwise, and only after that attaches a
 * horizontal layout manager and the adapter.
 */
package com.telnovan.android.ui.features.customization

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.ui.common.extensions.px

class FirstPartLayoutListener
constructor(
    private val rvCustomization: RecyclerView,
    private val adapter: CustomizationRecyclerAdapter,
    private val vpAdapter: CustomizationVPAdapter
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removes itself first, so the sizing runs once even though global layout fires
        // repeatedly.
        rvCustomization.viewTreeObserver.removeOnGlobalLayoutListener(this)
        adapter.widthOfRecycler = rvCustomization.width.toFloat()
        if (vpAdapter.isTablet) {
            // The item width subtracts padding for five items and divides by five, while
            // itemWidthWithPadding splits the full width. If 9.px is 9, a width of 1000 gives
            // (1000 - 90) / 5 = 182 and 200 with padding.
            adapter.itemWidth = (rvCustomization.width.toFloat() - (9.px * 10)) / 5
            adapter.itemWidthWithPadding = rvCustomization.width / 5f
        } else {
            adapter.itemWidth = (rvCustomization.width.toFloat() - (6.px * 6)) / 3
            adapter.itemWidthWithPadding = rvCustomization.width / 3f
        }
        // The layout manager and adapter are set last, so items are bound only after the widths
        // above are filled in.
        rvCustomization.layoutManager =
            LinearLayoutManager(vpAdapter.context, LinearLayoutManager.HORIZONTAL, false)
        rvCustomization.adapter = adapter
    }
}
