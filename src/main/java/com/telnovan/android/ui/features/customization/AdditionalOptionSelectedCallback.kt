/*
 * Applies a picked additional option by updating its label, the adapter's customization model and
 * the selectedAdditionalData list. The type string chooses the branch, and any type other than the
 * three listed does nothing.
 */
package com.telnovan.android.ui.features.customization

import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.ui.common.extensions.view.loadDrawable

class AdditionalOptionSelectedCallback(
    private val tvAOButtonColorName: TextView,
    private val adapter: CustomizationVPAdapter,
    private val position: Int,
    private val tvBtnWantPocket: TextView,
    private val tvBtnWearWatch: TextView,
    private val ivAOButtonImage: ImageView
) : (String, String) -> Unit {
    override fun invoke(item: String, type: String) {
        when (type) {
            "BUTTON_COLORS" -> {
                // Only the label swaps underscores for spaces, so "DARK_BLUE" shows as "DARK
                // BLUE". The model and the list still store the raw key.
                tvAOButtonColorName.text = item.replace("_", " ")
                (adapter.screenList[position] as CustomizationModel).additional?.buttonColors?.get(item)?.let(ivAOButtonImage::loadDrawable)
                adapter.customizationModel.additionalOption.selectedButtonColor = item
                // addPairToList replaces an existing "Button Color" pair, so picking again keeps
                // one entry rather than adding duplicates.
                addPairToList(adapter.customizationModel.selectedAdditionalData, "Button Color" to item)
            }
            "WATCHES" -> {
                tvBtnWearWatch.text = item
                adapter.customizationModel.additionalOption.selectedWatchPosition = item
                addPairToList(adapter.customizationModel.selectedAdditionalData, "Watch" to item)
            }
            "POCKET" -> {
                tvBtnWantPocket.text = item
                adapter.customizationModel.additionalOption.selectedPocket = item
                addPairToList(adapter.customizationModel.selectedAdditionalData, "Pocket" to item)
            }
        }
    }
}
