/*
 * Shows a horizontal strip of cut items in a RecyclerView and moves a highlight as the strip
 * scrolls. setData diffs the new list against oldData, stores it, and dispatches the changes;
 * binding then reads from oldData. When attached to a LinearLayoutManager while items exist, the
 * adapter adds a scroll listener that adds each dx to sum, turns sum into an item position using
 * itemWidthWithPadding, repaints every laid-out item as unselected and one as selected, then
 * reports that position through selectedItemListener. itemsColorType, itemWidth and
 * itemWidthWithPadding must be set before binding or scrolling; itemsColorType is lateinit, so
 * reading it earlier throws.
 */
package com.telnovan.android.ui.features.customization

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.adapter.CustomizationColor
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.ui.common.extensions.view.justLoadImageWithOutScaleType
import com.telnovan.android.ui.common.extensions.view.makeInvisible
import com.telnovan.android.ui.common.extensions.view.show

class CustomizationRecyclerAdapter : RecyclerView.Adapter<CustomizationRecyclerAdapter.CustomizationRecyclerAdapterViewHolder>() {

    /**
     * Holds the list currently shown; it is the base for the next diff and the source for
     * onBindViewHolder and getItemCount.
     */
    var oldData: List<CutItem> = emptyList()
    /**
     * Width in pixels given to each item's card in bind; it is truncated to Int there.
     */
    var itemWidth = 0f
    /**
     * Width of one item including its spacing, used to map the scroll offset to a position. It
     * must be positive before scrolling, because the position math divides by its Int part.
     */
    var itemWidthWithPadding = 0f
    var widthOfRecycler = 0f
    /**
     * Running horizontal scroll offset, built up from every dx the listener receives; nothing here
     * resets it.
     */
    var sum = 0
    /**
     * Read only on the first scroll callback; 0 is reported the same way as the first item.
     */
    var selectedPosition = -1
    var onItemClickListener: ((Int) -> Unit)? = null
    var selectedItemListener: ((Int) -> Unit)? = null
    var selectedPositionListener: ((Int) -> Unit)? = null
    /**
     * Picks blue or white drawables in both bind and the scroll listener.
     */
    lateinit var itemsColorType: CustomizationColor
    /**
     * When true, every position computed by the scroll listener is shifted by one.
     */
    var isTablet = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // The listener is only added if items already exist at attach time, so setData has to run
        // before the adapter is attached.
        if (manager is LinearLayoutManager && itemCount > 0) {
            // Captured by the listener and set after its first callback, so the initial highlight
            // happens only once.
            var called = false
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    var tabletOffset = 0
                    if (isTablet) {
                        tabletOffset = 1
                    }

                    // Example: with itemWidthWithPadding 100 and sum 250, mod is 2.5, and the
                    // block below runs only if position 3 has a view.
                    sum += dx
                    val mod = sum / itemWidthWithPadding
                    // Only update the highlight while the next item is laid out
                    if (manager.findViewByPosition(mod.toInt() + 1) != null) {
                        // A negative dx takes the first branch; the selection moves only once the
                        // remainder of sum within one item passes the halfway mark.
                        if (dx < 0) {
                            // Example: sum 230 leaves 30, which is less than 50, so the selected
                            // position is 230 / 100 + 1 = 3, plus tabletOffset.
                            if (sum % itemWidthWithPadding < (itemWidthWithPadding / 2)) {
                                // Clears the highlight on every item that currently has a view;
                                // positions that are not laid out are skipped.
                                for (i in oldData.indices) {
                                    if (manager.findViewByPosition(i) != null) {
                                        if (itemsColorType is CustomizationColor.DarkBlueBackground) {
                                            (((manager.findViewByPosition(i) as ConstraintLayout)[0] as CardView)[0] as ImageView)
                                                .setImageResource(R.drawable.shape_rect_rounded_customization_unselect_blue)
                                        } else {
                                            (((manager.findViewByPosition(i) as ConstraintLayout)[0] as CardView)[0] as ImageView)
                                                .setImageResource(R.drawable.shape_rect_rounded_customization_unselect_white)
                                        }
                                    }
                                }
                                // This is Int division of sum by the truncated width, so any
                                // fraction is dropped.
                                val selectedPositionView = sum / itemWidthWithPadding.toInt() + 1 + tabletOffset

                                // The selected item's background is found by its ITEM_BACKGROUND
                                // tag, while the clearing loop reaches it through the first child
                                // of the first child.
                                if (itemsColorType is CustomizationColor.DarkBlueBackground) {
                                    (manager.findViewByPosition(
                                        selectedPositionView) as ConstraintLayout).findViewWithTag<ImageView>(
                                        ITEM_BACKGROUND).setImageResource(R.drawable.shape_rect_rounded_customization_selected_blue)
                                } else {
                                    (manager.findViewByPosition(
                                        selectedPositionView) as ConstraintLayout).findViewWithTag<ImageView>(
                                        ITEM_BACKGROUND).setImageResource(R.drawable.shape_rect_rounded_customization_selected_white)
                                }
                                // Reports the same position that was just painted selected.
                                selectedItemListener?.invoke(selectedPositionView)
                            }
                        } else if (sum % itemWidthWithPadding > (itemWidthWithPadding / 2)) {
                            for (i in oldData.indices) {
                                if (manager.findViewByPosition(i) != null) {
                                    if (itemsColorType is CustomizationColor.DarkBlueBackground) {
                                        (((manager.findViewByPosition(i) as ConstraintLayout)[0] as CardView)[0] as ImageView)
                                            .setImageResource(R.drawable.shape_rect_rounded_customization_unselect_blue)
                                    } else {
                                        (((manager.findViewByPosition(i) as ConstraintLayout)[0] as CardView)[0] as ImageView)
                                            .setImageResource(R.drawable.shape_rect_rounded_customization_unselect_white)
                                    }
                                }
                            }
                            val selectedPositionView = sum / itemWidthWithPadding.toInt() + 2 + tabletOffset
                            if (itemsColorType is CustomizationColor.DarkBlueBackground) {
                                (manager.findViewByPosition(
                                    selectedPositionView) as ConstraintLayout).findViewWithTag<ImageView>(
                                    ITEM_BACKGROUND).setImageResource(R.drawable.shape_rect_rounded_customization_selected_blue)
                            } else {
                                (manager.findViewByPosition(
                                    selectedPositionView) as ConstraintLayout).findViewWithTag<ImageView>(
                                    ITEM_BACKGROUND).setImageResource(R.drawable.shape_rect_rounded_customization_selected_white)
                            }

                            selectedItemListener?.invoke(selectedPositionView)
                        }
                    }

                    // Everything below runs only on the first scroll callback.
                    if (called) return
                    // Highlights position tabletOffset + 1 on first scroll; the safe casts skip
                    // the update if that view is not laid out.
                    if (itemsColorType is CustomizationColor.DarkBlueBackground) {
                        (((manager.findViewByPosition(tabletOffset + 1) as? ConstraintLayout)?.get(0) as? CardView)?.get(
                            0) as? ImageView)?.setImageResource(R.drawable.shape_rect_rounded_customization_selected_blue)
                    } else {
                        (((manager.findViewByPosition(tabletOffset + 1) as? ConstraintLayout)?.get(0) as? CardView)?.get(
                            0) as? ImageView)?.setImageResource(R.drawable.shape_rect_rounded_customization_selected_white)
                    }
                    // Example: on a tablet with selectedPosition 3, the listener gets 4; with
                    // selectedPosition 0 it gets 2.
                    if (selectedPosition == 0) {
                        selectedPositionListener?.invoke(tabletOffset + 1)
                    } else {
                        selectedPositionListener?.invoke(selectedPosition + tabletOffset)
                    }
                    called = true
                }
            })
        }
    }

    /**
     * The diff is computed synchronously on the calling thread.
     */
    fun setData(newList: List<CutItem>) {
        val diffCallBack = CustomizationDiffUtil(oldData, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallBack)
        // oldData is replaced before dispatching so that getItemCount and binding already see the
        // new list when the change notifications run.
        oldData = newList
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun onBindViewHolder(holder: CustomizationRecyclerAdapterViewHolder, position: Int) {
        holder.bind(oldData[position], position)
    }

    /**
     * Inflates with the parent for layout params but does not attach, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizationRecyclerAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_customization_list, parent, false)
        return CustomizationRecyclerAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return oldData.size
    }

    /**
     * Inner class, so bind can read the adapter's itemWidth, itemsColorType and
     * onItemClickListener.
     */
    inner class CustomizationRecyclerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cvItemContainer: CardView = itemView.findViewById(R.id.cvItemContainer)
        private val ivCustomizationListItem: ImageView = itemView.findViewById(R.id.ivCustomizationListItem)
        private val ivCustomizationListItemBg: ImageView = itemView.findViewById(R.id.ivCustomizationListItemBg)

        fun bind(data: CutItem, position: Int) {
            // Layout params are replaced on every bind, which forces the card to itemWidth no
            // matter what the layout file says.
            cvItemContainer.layoutParams = ConstraintLayout.LayoutParams(itemWidth.toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // An item with an empty name is a spacer: it is hidden and its background is made
            // transparent.
            if (data.HUMAN_READABLE_NAME.isEmpty()) {
                itemView.makeInvisible()
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.transparent, null))
            } else {
                val itemLinkFile = data.ITEM_PREVIEW_FILE
                // Adds the CDN base in front of the preview path unless the path already contains
                // it.
                val imageURL = if (itemLinkFile.contains(TelnoVanConfig.getBaseCdnUrl())) {
                    itemLinkFile
                } else {
                    TelnoVanConfig.getBaseCdnUrl() + itemLinkFile
                }
                itemView.show()
                ivCustomizationListItem.justLoadImageWithOutScaleType(imageURL)
            }

            // The unselected background is reset on each bind because a recycled view may still
            // show the selected drawable from the scroll listener.
            if (itemsColorType is CustomizationColor.DarkBlueBackground) {
                ivCustomizationListItemBg.setImageResource(R.drawable.shape_rect_rounded_customization_unselect_blue)
            } else {
                ivCustomizationListItemBg.setImageResource(R.drawable.shape_rect_rounded_customization_unselect_white)
            }

            itemView.setOnClickListener {
                // Reports the holder's current adapter position.
                val currentPosition = adapterPosition
                // Clicks on a holder that is no longer bound to a position are ignored.
                if (currentPosition != RecyclerView.NO_POSITION) onItemClickListener?.invoke(currentPosition)
            }
        }
    }

    companion object {
        /**
         * Tag that the scroll listener uses to find an item's background ImageView.
         */
        const val ITEM_BACKGROUND = "itemBackground"
    }

}
