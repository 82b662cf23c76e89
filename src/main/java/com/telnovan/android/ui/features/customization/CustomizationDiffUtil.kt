/*
 * Tells RecyclerView's DiffUtil how two lists of CutItem differ: an item's identity is its
 * human-readable name, and its content is that name plus the backend name, preview file and flavor
 * text.
 */
package com.telnovan.android.ui.features.customization

import androidx.recyclerview.widget.DiffUtil

import com.telnovan.android.data.model.response.CutItem

class CustomizationDiffUtil(private val oldList: List<CutItem>, private val newList: List<CutItem>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Same name means same item, so a changed preview file or flavor text is reported as an
        // update of that row rather than as a removal and an insert.
        return oldList[oldItemPosition].HUMAN_READABLE_NAME == newList[newItemPosition].HUMAN_READABLE_NAME
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].HUMAN_READABLE_NAME == newList[newItemPosition].HUMAN_READABLE_NAME
                && oldList[oldItemPosition].BACKEND_NAME == newList[newItemPosition].BACKEND_NAME
                && oldList[oldItemPosition].ITEM_PREVIEW_FILE == newList[newItemPosition].ITEM_PREVIEW_FILE
                && oldList[oldItemPosition].FLAVOR_TEXT == newList[newItemPosition].FLAVOR_TEXT
    }
}
