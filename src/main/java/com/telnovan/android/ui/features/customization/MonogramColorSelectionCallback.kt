/*
 * Reacts to a thread color or monogram location picked from a list. It copies the choice into the
 * label, the adapter's models, the shared ObjectRef boxes and the selectedMonogramData pairs, and
 * unlocks the next UI step.
 */
package com.telnovan.android.ui.features.customization

import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.ui.common.extensions.view.loadDrawable
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.dialog.customdialog.ThreadColors
import com.telnovan.android.ui.dialog.customdialog.threadColors

class MonogramColorSelectionCallback(
    private val ivMonogramColorCircle: ImageView,
    private val tvMonogramColorName: TextView,
    private val adapter: CustomizationVPAdapter,
    private val selectedColor: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val tvBtnChooseLocation: TextView,
    private val selectedLocation: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val gThreadColorState: Group,
    private val etMonogramInitials: EditText,
    private val gFonts: Group
) : (String, String) -> Unit {
    override fun invoke(item: String, type: String) {
        when (type) {
            "THREAD_COLORS" -> {
                // Showing the circle and enabling the thread color state marks the color step as
                // done.
                ivMonogramColorCircle.show()
                CustomizationVPAdapter.threadColorUiState(
                    gThreadColorState,
                    ivMonogramColorCircle,
                    true
                )
                tvMonogramColorName.text = item
                // The label keeps the raw item, while adapter.monoObj, the monogram model, the
                // selectedColor box and the "Color" pair all store the key from
                // CustomizationModel.getColorKey.
                adapter.monoObj.selectedThreadColors = CustomizationModel.getColorKey(item)
                adapter.customizationModel.monogramModel.selectedThreadColors =
                    CustomizationModel.getColorKey(item)
                selectedColor.element = CustomizationModel.getColorKey(item)
                // ThreadColors.valueOf throws unless item is exactly an enum constant name. If the
                // map has no drawable for that constant, the circle keeps its current image.
                threadColors[ThreadColors.valueOf(item)]?.let {
                    ivMonogramColorCircle.loadDrawable(it)
                }
                adapter.customizationModel.selectedMonogramData.addPairToList(
                    Pair(
                        "Color",
                        CustomizationModel.getColorKey(item)
                    )
                )
                // Re-runs the adapter's button check now that a color is stored.
                CustomizationVPAdapter.buttonStateChecker(adapter, etMonogramInitials)
            }
            "LOCATIONS_KEY" -> {
                // Picking a location enables the font group, since fonts come after location.
                CustomizationVPAdapter.fontUiState(gFonts, true)
                tvBtnChooseLocation.text = item
                adapter.customizationModel.selectedMonogramData.addPairToList("Location" to item)
                adapter.customizationModel.monogramModel.selectedLocation = item
                // The location is written to the label, the pair list, the monogram model and the
                // shared box, so readers of any of them see the same value.
                selectedLocation.element = item
            }
        }
    }
}
