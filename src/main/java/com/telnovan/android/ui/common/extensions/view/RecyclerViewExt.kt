/*
 * Adds a vertical divider decoration drawn with the given drawable to a RecyclerView, and adds
 * nothing when the resource resolves to null.
 */
package com.telnovan.android.ui.common.extensions.view

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(this.context, drawableRes)?.let {
        // drawable used for the divider lines
        divider.setDrawable(it)
        addItemDecoration(divider)
    }
}
