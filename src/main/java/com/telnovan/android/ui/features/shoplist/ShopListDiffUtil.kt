/*
 * Compares two ProductLine lists for DiffUtil: imageResource alone decides whether two entries are
 * the same item, and title and typeName must also match for their contents to be unchanged.
 */
package com.telnovan.android.ui.features.shoplist

import androidx.recyclerview.widget.DiffUtil

import com.telnovan.android.data.model.pojo.ProductLine

class ShopListDiffUtil(
    private val oldList: List<ProductLine>,
    private val newList: List<ProductLine>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Two entries with the same imageResource count as the same item even if their titles differ.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].imageResource == newList[newItemPosition].imageResource
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].imageResource == newList[newItemPosition].imageResource
                && oldList[oldItemPosition].title == newList[newItemPosition].title
                && oldList[oldItemPosition].typeName == newList[newItemPosition].typeName
    }
}
