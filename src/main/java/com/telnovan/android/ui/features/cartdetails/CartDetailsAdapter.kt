/*
 * Displays a list of title/value string pairs as striped rows in a RecyclerView. Assigning `data`
 * replaces the whole list and redraws it. Each holder's `bind` picks its background from the row
 * position, shows the arrow only for titles in `CartDetailTitles.withArrow`, and reformats the
 * value for "ITEM" and "Color" rows. `context` must be assigned before any row is bound.
 */
package com.telnovan.android.ui.features.cartdetails

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.telnovan.android.R
import com.telnovan.android.ui.common.DetailRenderers
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.setBackgroundColorExt
import com.telnovan.android.ui.common.extensions.view.show

import unnamed.CartDetailTitles

class CartDetailsAdapter : RecyclerView.Adapter<CartDetailsAdapter.CartDetailsHolder>() {

    /**
     * Only assigning a new list triggers the redraw. Changing the current list in place does not
     * notify the RecyclerView.
     */
    var data: List<Pair<String, String>> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * `bind` reads this with a non-null assertion to resolve background colours, so the owner must
     * set it before data is shown.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartDetailsHolder {
        val cartDetailsHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cart_details, parent, false)
        return CartDetailsHolder(cartDetailsHolder)
    }

    override fun onBindViewHolder(holder: CartDetailsHolder, position: Int) {
        // The position indexes `data` directly, so row order is exactly list order.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class CartDetailsHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvValue: TextView = itemView.findViewById(R.id.tvValue)
        private val icArrow: ImageView = itemView.findViewById(R.id.icArrow)
        private val clCartItemDetail: ConstraintLayout =
            itemView.findViewById(R.id.clCartItemDetail)

        @SuppressLint("SetTextI18n")
        fun bind(cartItem: Pair<String, String>) {
            // Odd positions (1, 3, 5…) get the gray-blue tint and even ones get white. Both
            // branches set a colour, so a recycled holder never keeps the previous row's
            // background.
            if (absoluteAdapterPosition % 2 == 1) {
                clCartItemDetail.setBackgroundColorExt(
                    context!!,
                    R.color.transparent_gray_blue
                )
            } else {
                clCartItemDetail.setBackgroundColorExt(
                    context!!,
                    R.color.white
                )
            }

            // Only rows with one of these titles show the arrow
            if (CartDetailTitles.withArrow.contains(cartItem.first)) {
                icArrow.show()
            } else {
                // The arrow is hidden explicitly because holders are reused, and a reused holder
                // may still show the arrow from an earlier row.
                icArrow.hide()
            }

            // The title decides how the value is rendered. The title text itself is always shown
            // unchanged.
            when (cartItem.first) {
                "ITEM" -> {
                    // For "ITEM" rows, the value is used as a lookup key, and the renderer's
                    // readable type name is shown in place of the raw string.
                    tvValue.text =
                        DetailRenderers.get(cartItem.second).humanReadableTypeName
                }
                "Color" -> {
                    // Keeps the first character as is and lowercases the rest, so "NAVY BLUE" is
                    // shown as "Navy blue".
                    tvValue.text =
                        "${cartItem.second[0]}${cartItem.second.substring(1).lowercase()}"
                }
                else -> {
                    tvValue.text = cartItem.second
                }
            }

            tvTitle.text = cartItem.first
        }
    }

}
