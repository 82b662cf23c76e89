/*
 * Compares two FabricItem lists for DiffUtil. Items are matched by HUMAN_READABLE_NAME and count
 * as unchanged only when every compared field is equal.
 */
package com.telnovan.android.ui.features.fabric

import androidx.recyclerview.widget.DiffUtil
import com.telnovan.android.data.model.response.FabricItem

class FabricDiffUtil(
    private val oldList: MutableList<FabricItem>,
    private val newList: MutableList<FabricItem>
) : DiffUtil.Callback() {
    /**
     * Identity is the name alone. Two entries that share a name match each other, and a renamed
     * item counts as one removal plus one insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].HUMAN_READABLE_NAME == newList[newItemPosition].HUMAN_READABLE_NAME
    }

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. If any of the eight fields
     * differ, the row is marked as changed and rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].HUMAN_READABLE_NAME == newList[newItemPosition].HUMAN_READABLE_NAME &&
                oldList[oldItemPosition].BACKEND_NAME == newList[newItemPosition].BACKEND_NAME &&
                oldList[oldItemPosition].CATEGORIES == newList[newItemPosition].CATEGORIES &&
                oldList[oldItemPosition].DETAILS_IMAGES == newList[newItemPosition].DETAILS_IMAGES &&
                oldList[oldItemPosition].DETAILS_TEXT == newList[newItemPosition].DETAILS_TEXT &&
                oldList[oldItemPosition].HIGHRES_DETAILS_IMAGES == newList[newItemPosition].HIGHRES_DETAILS_IMAGES &&
                oldList[oldItemPosition].ITEM_PREVIEW_FILE == newList[newItemPosition].ITEM_PREVIEW_FILE &&
                oldList[oldItemPosition].PRICE == newList[newItemPosition].PRICE
    }


}
