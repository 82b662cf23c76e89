/*
 * Shows FabricItem entries as fixed-width cells in a two- or three-column layout, each with the
 * item's name, its price in dollars and a preview image loaded from the CDN base URL. The caller
 * sets the public fields before rows bind, because bind reads the width, the tablet flag, the crop
 * flag and the coroutine scope every time. Assigning data replaces the whole list and redraws
 * every row. Clicks go to the optional item listener.
 */
package com.telnovan.android.ui.features.fabric

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce
import com.telnovan.android.ui.common.extensions.view.justLoadImage
import com.telnovan.android.ui.common.extensions.view.setImageViewMatrixCenter

class FabricAdapter : RecyclerView.Adapter<FabricAdapter.FabricViewHolder>() {
    var context: Context? = null
    var coroutineScope: LifecycleCoroutineScope? = null
    /**
     * Recycler width in pixels, which sets each cell's width: 1080 gives 540 per cell on a phone
     * and 360 on a tablet. Left at 0, every cell gets width 0.
     */
    var widthOfRecycler: Int = 0
    var heightOfRecycler: Int = 0
    var isTablet: Boolean = false
    var needShowCropped = false

    /**
     * Only assigning a new list triggers a redraw, and it redraws every row; changing the current
     * list in place does not notify the adapter.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var data: MutableList<FabricItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var onItemClickListener: ((FabricItem) -> Unit)? = null

    override fun onBindViewHolder(holder: FabricViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FabricViewHolder =
        FabricViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fabric, parent, false))

    override fun getItemCount(): Int = data.size

    fun getOnItemClickListener(): ((FabricItem) -> Unit)? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ((FabricItem) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class FabricViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvFabricItemTitle: TextView = itemView.findViewById(R.id.tvFabricItemTitle)
        private val tvFabricItemPrice: TextView = itemView.findViewById(R.id.tvFabricItemPrice)
        private val ivFabricItemImage: ImageView = itemView.findViewById(R.id.ivFabricItemImage)
        fun bind(fabricItem: FabricItem) {

            // Tablets use three columns and other devices use two, so this count must match the
            // layout manager.
            val cols = if (isTablet) 3 else 2
            itemView.layoutParams =  LinearLayout.LayoutParams(widthOfRecycler / cols, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            tvFabricItemTitle.text = fabricItem.HUMAN_READABLE_NAME
            // A PRICE of 25 shows as "$25". The %d format accepts only integer values.
            tvFabricItemPrice.text = String.format(DOLLAR_TEXT_FORMAT, fabricItem.PRICE)
            ivFabricItemImage.setImageViewMatrixCenter()
            // In cropped mode, the image loads only once the lifecycle has reached STARTED, and it
            // is enlarged by 1.15 on both axes. If coroutineScope is null, no image is loaded in
            // this mode.
            if(needShowCropped){
                coroutineScope?.launchWhenStarted{
                    ivFabricItemImage.justLoadImage("${TelnoVanConfig.baseCdnUrl}${fabricItem.ITEM_PREVIEW_FILE}")
                    ivFabricItemImage.scaleX = SHIRT_SCALE_X
                    ivFabricItemImage.scaleY = SHIRT_SCALE_Y
                }
            }else{
                // Holders are reused, so the scale is reset in case an earlier cropped bind left
                // this view enlarged.
                ivFabricItemImage.scaleX = 1.0f
                ivFabricItemImage.scaleY = 1.0f
                ivFabricItemImage.justLoadImage("${TelnoVanConfig.baseCdnUrl}${fabricItem.ITEM_PREVIEW_FILE}")
            }
            // The listener is read at click time, so a later setOnItemClickListener also applies
            // to rows that are already bound.
            itemView.clickWithDebounce {
                onItemClickListener?.invoke(fabricItem)

            }
        }
    }

    companion object {
        private const val DOLLAR_TEXT_FORMAT = "$%d"
        private const val SHIRT_SCALE_X = 1.15f
        private const val SHIRT_SCALE_Y = 1.15f
    }
}
