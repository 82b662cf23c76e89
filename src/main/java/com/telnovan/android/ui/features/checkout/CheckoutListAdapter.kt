/*
 * Lists cart items in a RecyclerView, one row per CartItem showing its title, price, image and
 * type name. Assigning data rebinds every row. The owner must also set context, which binding uses
 * to format the price, and may set onItemClickListener to receive the tapped item and its
 * position.
 */
package com.telnovan.android.ui.features.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.ui.common.DetailRenderers
import com.telnovan.android.ui.common.extensions.view.justLoadImageWhitePlaceholder
import com.telnovan.android.ui.features.fabricview.cdnUrl

class CheckoutListAdapter() : RecyclerView.Adapter<CheckoutListAdapter.CheckoutListHolder>() {
    var data: List<CartItem> = ArrayList()
        /**
         * Every assignment triggers a full redraw with no item diffing.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * While this is null, the price text is set to null and the row shows no price.
     */
    var context: Context? = null
    var onItemClickListener: ((CartItem, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: CheckoutListHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckoutListHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_checkout_list, parent, false)
    )

    override fun getItemCount() = data.size

    /**
     * Declared inner so bind can read the adapter's context and onItemClickListener.
     */
    inner class CheckoutListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCartItemTitle: TextView = itemView.findViewById(R.id.tvCartItemTitle)
        private val tvCartItemTypeName: TextView = itemView.findViewById(R.id.tvCartItemTypeName)
        private val tvCartItemPrice: TextView = itemView.findViewById(R.id.tvCartItemPrice)
        private val ivCartItemImage: ImageView = itemView.findViewById(R.id.ivCartItemImage)

        fun bind(cartItem: CartItem) {
            val fabric = cartItem.fabricItem
            if (fabric != null) {
                tvCartItemTitle.text = fabric.HUMAN_READABLE_NAME
                tvCartItemPrice.text = context?.resources?.getString(R.string.balance_dollars, fabric.PRICE)
                // Only the first high-res detail image is loaded, so this list needs at least one
                // entry or indexing throws.
                ivCartItemImage.justLoadImageWhitePlaceholder(cdnUrl(fabric.HIGHRES_DETAILS_IMAGES[0]))
            } else {
                // Clearing each field keeps a recycled row from still showing the previous item's
                // fabric.
                tvCartItemTitle.text = ""
                tvCartItemPrice.text = ""
                ivCartItemImage.setImageDrawable(null)
            }

            tvCartItemTypeName.text = DetailRenderers.get(cartItem.type).getHumanReadableTypeName()

            itemView.setOnClickListener {
                // The position is read when tapped, not at bind time, so it follows later moves.
                // It can be RecyclerView.NO_POSITION if the row was removed.
                onItemClickListener?.invoke(cartItem, absoluteAdapterPosition)
            }
        }

    }


}
