/*
 * Shows product lines in a RecyclerView, inflating item_shop_list for each row and binding each
 * line's title and image. Replacing data redraws every row, and a tap on a row passes that row's
 * ProductLine to onItemClickListener.
 */
package com.telnovan.android.ui.features.shoplist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnovan.android.R
import com.telnovan.android.data.model.pojo.ProductLine
import com.telnovan.android.ui.common.extensions.view.loadDrawable

class ShopListAdapter : RecyclerView.Adapter<ShopListAdapter.ShopListHolder>() {

    var heightOfRecycler = 0

    /**
     * While this is null, taps on rows are ignored.
     */
    var onItemClickListener: ((ProductLine) -> Unit)? = null

    /**
     * Every assignment calls notifyDataSetChanged, so even a one-item change redraws all rows.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var data: List<ProductLine> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopListHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_shop_list, parent, false)
        return ShopListHolder(view)
    }

    override fun onBindViewHolder(holder: ShopListHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    var context: Context? = null

    companion object {}

    /**
     * An inner class, so each holder reads the adapter's current listener at click time.
     */
    inner class ShopListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvShopLinesItemName: TextView = itemView.findViewById(R.id.tvShopLinesItemName)
        private val ivShopLinesItemImage: ImageView = itemView.findViewById(R.id.ivShopLinesItemImage)


        private fun onItemClick(adapter: ShopListAdapter, item: ProductLine, view: View) {
            adapter.onItemClickListener?.invoke(item)
        }

        fun bind(item: ProductLine) {
            tvShopLinesItemName.text = item.title
            ivShopLinesItemImage.loadDrawable(item.imageResource)
            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows and not its previous one.
            itemView.setOnClickListener { onItemClick(this@ShopListAdapter, item, it) }
        }
    }
}
