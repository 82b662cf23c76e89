/*
 * Shows cart entries in a RecyclerView, one row each with name, price, first detail image, type
 * name and a quantity stepper. The adapter changes no cart data itself: each tap is passed to a
 * callback set by the caller, along with the item and the row's current adapter position.
 * Assigning `data` is how changes reach the screen, because the setter rebinds every row.
 * `context` has to be set before the minus button is tapped on a single unit, since the removal
 * dialog is built from it.
 */
package com.telnovan.android.ui.features.cart

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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

class CartListAdapter : RecyclerView.Adapter<CartListAdapter.CartListHolder>() {

    /**
     * Used for the price string and the removal dialog; while null, the price text is set to null.
     */
    var context: Context? = null
    var onItemClickListener: ((CartItem, Int) -> Unit)? = null
    var onItemRemoveListener: ((CartItem, Int) -> Unit)? = null
    var onMinusClickListener: ((CartItem, Int) -> Unit)? = null
    var onPlusClickListener: ((CartItem, Int) -> Unit)? = null

    /**
     * Assigning a new list redraws every row with no per-item animation; the list is read-only, so
     * callers must assign a fresh list to show a change.
     */
    @SuppressLint("NotifyDataSetChanged")
    var data = listOf<CartItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only forwards to the listener; taking the item out of `data` is left to whoever handles it.
     */
    fun removeItem(item: CartItem, position: Int) {
        onItemRemoveListener?.invoke(item, position)
    }

    override fun onBindViewHolder(holder: CartListHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListHolder {
        return CartListHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_list, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CartListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCartItemTitle: TextView = itemView.findViewById(R.id.tvCartItemTitle)
        private val tvCartItemTypeName: TextView = itemView.findViewById(R.id.tvCartItemTypeName)
        private val tvCartItemPrice: TextView = itemView.findViewById(R.id.tvCartItemPrice)
        private val tvCartItemMinus: TextView = itemView.findViewById(R.id.tvCartItemMinus)
        private val tvCartItemPlus: TextView = itemView.findViewById(R.id.tvCartItemPlus)
        private val tvCartItemQuantity: TextView = itemView.findViewById(R.id.tvCartItemQuantity)
        private val ivCartItemImage: ImageView = itemView.findViewById(R.id.ivCartItemImage)

        fun bind(item: CartItem) {
            val fabric = item.fabricItem
            // Holders are recycled, so rows without a fabric clear their text and image instead of
            // keeping the previous row's.
            if (fabric != null) {
                tvCartItemTitle.text = fabric.HUMAN_READABLE_NAME
                tvCartItemPrice.text = context?.resources?.getString(R.string.balance_dollars, fabric.PRICE)

                ivCartItemImage.justLoadImageWhitePlaceholder(cdnUrl(fabric.HIGHRES_DETAILS_IMAGES!![0]))
            } else {
                tvCartItemTitle.text = ""
                tvCartItemPrice.text = ""
                ivCartItemImage.setImageDrawable(null)
            }

            tvCartItemTypeName.text = DetailRenderers[item.type]!!.getHumanReadableTypeName()
            tvCartItemQuantity.text = item.quantity.toString()

            // Each click lambda captures the `item` from bind time, so quantity checks see that
            // snapshot until the row is rebound. Plus is ignored from quantity 9 upward, and
            // whenever the holder has no adapter position (-1).
            tvCartItemPlus.setOnClickListener {
                if (item.quantity < 9 && absoluteAdapterPosition > -1) {
                    onPlusClickListener?.invoke(item, absoluteAdapterPosition)
                }
            }

            tvCartItemMinus.setOnClickListener {
                // Decreasing the last unit asks for confirmation before removing the item
                if (item.quantity == 1) {
                    AlertDialog.Builder(context!!)
                        .setTitle(itemView.context.resources.getString(R.string.remove_from_cart))
                        .setCancelable(true)
                        .setNegativeButton(
                            itemView.context.resources.getString(R.string.no),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }
                        )
                        .setPositiveButton(
                            itemView.context.resources.getString(R.string.yes),
                            DialogInterface.OnClickListener { _, _ ->
                                if (absoluteAdapterPosition > -1) {
                                    // The position is read when Yes is pressed, not when the
                                    // dialog opened, so it reflects any reordering in between.
                                    removeItem(item, absoluteAdapterPosition)
                                }
                            }
                        )
                        .show()
                } else if (absoluteAdapterPosition > -1) {
                    // A quantity of 2 or more is decremented straight away through the listener,
                    // with no dialog.
                    onMinusClickListener?.invoke(item, absoluteAdapterPosition)
                }
            }

            // A tap anywhere else on the row reports the item and its current position.
            itemView.setOnClickListener {
                if (absoluteAdapterPosition > -1) {
                    onItemClickListener?.invoke(item, absoluteAdapterPosition)
                }
            }
        }
    }
}
