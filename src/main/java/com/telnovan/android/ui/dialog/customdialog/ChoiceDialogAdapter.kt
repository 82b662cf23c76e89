/*
 * Shows a RecyclerView list of choice rows, each a title with an optional icon, built from one of
 * four collections. Each collection setter replaces its data and rebinds every row, the row count
 * is the size of the largest collection, and binding follows a fixed priority among them. Tapping
 * a row passes the chosen string and the adapter's current type to the optional callback.
 */
package com.telnovan.android.ui.dialog.customdialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.loadDrawable
import com.telnovan.android.ui.common.extensions.view.show

/**
 * The click lambdas read type when they fire, so reassigning it changes the second callback
 * argument for rows that are already bound.
 */
class ChoiceDialogAdapter(var type: String, private val onChooseDialogItemListener: ((String, String) -> Unit)?) :
    RecyclerView.Adapter<ChoiceDialogAdapter.ChoiceDialogAdapterViewHolder>() {

    /**
     * Each of the four setters triggers a full rebind, so assigning a collection refreshes every
     * visible row.
     */
    var dataWithoutColor: List<String> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var dataWithThreadColor: Set<ThreadColors> = setOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var dataWithButtonColor: Set<String> = setOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var dataWithoutButtonColor: List<String> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, three thread colours and empty other collections give three rows.
     */
    override fun getItemCount(): Int = maxOf(
        dataWithoutColor.size,
        dataWithThreadColor.size,
        dataWithButtonColor.size,
        dataWithoutButtonColor.size
    )

    override fun onBindViewHolder(holder: ChoiceDialogAdapterViewHolder, position: Int) {
        // The first non-empty data set decides how the item is bound.
        when {
            // For sets, position follows the assigned set's iteration order.
            dataWithThreadColor.isNotEmpty() -> holder.bindMonogramWithColor(dataWithThreadColor.elementAt(position))
            dataWithoutColor.isNotEmpty() -> holder.bindMonogramWithoutColor(dataWithoutColor[position])
            dataWithButtonColor.isNotEmpty() -> holder.bindAdditionalWithColor(dataWithButtonColor.elementAt(position))
            dataWithoutButtonColor.isNotEmpty() -> holder.bindAdditionalWithoutImage(dataWithoutButtonColor[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceDialogAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_choice, parent, false)
        return ChoiceDialogAdapterViewHolder(view)
    }

    inner class ChoiceDialogAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        private var tvDialogItemTitle: TextView = itemView.findViewById(R.id.tvDialogItemTitle)
        private var ivDialogItemIcon: ImageView = itemView.findViewById(R.id.ivDialogItemIcon)

        fun bindAdditionalWithColor(buttonColor: String) {
            // Holders are recycled, so the icon is shown again in case an image-less bind hid it
            // earlier.
            with(ivDialogItemIcon) { show() }
            tvDialogItemTitle.text = buttonColor
            // When the colour has no entry in buttonColorsDrawable, no drawable is loaded.
            buttonColorsDrawable[buttonColor]?.let { res ->
                with(ivDialogItemIcon) { loadDrawable(res) }
            }
            // The callback receives the raw colour string, the same text shown in the title.
            itemView.setOnClickListener { onChooseDialogItemListener?.invoke(buttonColor, type) }
        }

        fun bindAdditionalWithoutImage(item: String) {
            with(ivDialogItemIcon) { hide() }
            // Only the displayed text swaps underscores for spaces, so "A_B" shows as "A B" but
            // the callback still receives "A_B".
            tvDialogItemTitle.text = item.replace("_", " ")
            itemView.setOnClickListener { onChooseDialogItemListener?.invoke(item, type) }
        }

        fun bindMonogramWithColor(threadColor: ThreadColors) {
            with(ivDialogItemIcon) { show() }
            // The title and the callback both use threadColor.name.
            tvDialogItemTitle.text = threadColor.name
            threadColors[threadColor]?.let { res ->
                with(ivDialogItemIcon) { loadDrawable(res) }
            }
            itemView.setOnClickListener { onChooseDialogItemListener?.invoke(threadColor.name, type) }
        }

        fun bindMonogramWithoutColor(item: String) {
            with(ivDialogItemIcon) { hide() }
            tvDialogItemTitle.text = item
            itemView.setOnClickListener { onChooseDialogItemListener?.invoke(item, type) }
        }
    }
}
