/*
 * Shows a list of title and value string pairs as striped RecyclerView rows. Each row shows the
 * pair's first string as the title and its second as the value. Assigning `data` replaces the
 * whole list and redraws every row. `context` must be set before any row binds. Two keys change
 * the value: "ITEM" looks up a display name, and "Color" has its casing changed.
 */
package com.telnovan.android.ui.features.checkoutcartdetails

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
import java.util.Locale
import unnamed.CartDetailKeys

class CheckoutCartDetailsAdapter : RecyclerView.Adapter<CheckoutCartDetailsAdapter.CartDetailsHolder>() {

    /**
     * The setter calls notifyDataSetChanged, so every assignment redraws all rows without diffing.
     */
    var data: List<Pair<String, String>> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Must be assigned before the first bind, because bind reads it with `!!` and would throw
     * NullPointerException while it is null.
     */
    var context: Context? = null

    override fun onBindViewHolder(holder: CartDetailsHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartDetailsHolder {
        return CartDetailsHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_cart_details, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CartDetailsHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Views
        private val clCartItemDetail: ConstraintLayout =
            view.findViewById(R.id.clCartItemDetail)
        private val tvValue: TextView = view.findViewById(R.id.tvValue)
        private val icArrow: ImageView = view.findViewById(R.id.icArrow)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)

        @SuppressLint("SetTextI18n")
        fun bind(cartItem: Pair<String, String>) {
            // Odd positions (1, 3, 5…) get the gray-blue background and even ones get white, so
            // rows alternate. Both branches set a colour because the holder is recycled.
            if (absoluteAdapterPosition % 2 == 1) {
                clCartItemDetail.setBackgroundColorExt(context!!, R.color.transparent_gray_blue)
            } else {
                clCartItemDetail.setBackgroundColorExt(context!!, R.color.white)
            }
            // The arrow is shown only for keys found in CartDetailKeys.getKeyWithImages. Otherwise
            // it is hidden, so a recycled row never keeps a stale arrow.
            if (CartDetailKeys.getKeyWithImages.contains(cartItem.first)) {
                icArrow.show()
            } else {
                icArrow.hide()
            }
            if (cartItem.first == "ITEM") {
                val detail = DetailRenderers.get(cartItem.second)
                tvValue.text = detail.humanReadableTypeName
            } else {
                tvValue.text = cartItem.second
            }

            // For color first letter capital others lower
            if(cartItem.first == "Color"){
                val title = cartItem.second
                tvValue.text = "${title[0]}${title.substring(startIndex = 1).lowercase(Locale.ROOT)}"

            }

            // The key is shown unchanged, so renamed keys such as "Pant Pleats" appear exactly as
            // the fragment built them.
            tvTitle.text = cartItem.first

        }
    }

}
