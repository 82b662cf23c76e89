/*
 * Reacts to each change of the monogram initials by mirroring the text into both font previews and
 * unlocking the location, font and thread color steps in order. Steps are enabled only when
 * earlier ones are filled, and everything resets when fewer than two characters are typed.
 */
package com.telnovan.android.ui.features.customization

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.telnovan.android.R

class MonogramFontTextCallback(
    private val tvMonogramFontLeft: TextView,
    private val adapter: CustomizationVPAdapter,
    private val tvMonogramFontRight: TextView,
    private val tvBtnChooseLocation: TextView,
    private val gLocation: Group,
    private val gFonts: Group,
    private val gThreadColorState: Group,
    private val ivMonogramColorCircle: ImageView,
    private val etMonogramInitials: EditText

) : (String) -> Unit {
    override fun invoke(it: String) {
        when {
            // With no text, both previews show the R.string.mtr placeholder instead of an empty
            // label.
            it.isEmpty() -> {
                tvMonogramFontLeft.text = adapter.context.resources.getString(R.string.mtr)
                tvMonogramFontRight.text = adapter.context.resources.getString(R.string.mtr)
            }
            else -> {
                tvMonogramFontLeft.text = it
                tvMonogramFontRight.text = it
            }
        }
        when {
            // At least two characters are needed. A single "A" is first shown in the previews and
            // then overwritten with the placeholder by the else branch below.
            it.length > 1 -> {
                CustomizationVPAdapter.locationUiState(gLocation, true)
                // Fonts stay locked while the location label still reads "CHOOSE ONE", meaning no
                // location has been chosen yet.
                if (tvBtnChooseLocation.text != "CHOOSE ONE") {
                    CustomizationVPAdapter.fontUiState(gFonts, true)
                } else {
                    CustomizationVPAdapter.fontUiState(gFonts, false)
                }
                // Thread color unlocks only once a font has been chosen, that is, when
                // adapter.selectedFont is non-empty.
                if (adapter.selectedFont.isNotEmpty()) {
                    CustomizationVPAdapter.threadColorUiState(
                        gThreadColorState,
                        ivMonogramColorCircle,
                        true
                    )
                } else {
                    CustomizationVPAdapter.threadColorUiState(
                        gThreadColorState,
                        ivMonogramColorCircle,
                        false
                    )
                }
                // Letters are saved only in this branch, so shorter input is never stored here.
                CustomizationVPAdapter.saveLetters(etMonogramInitials, adapter)
            }
            else -> {
                // Under two characters, the location, thread color and font steps all close again,
                // whatever was chosen before.
                CustomizationVPAdapter.locationUiState(gLocation, false)
                CustomizationVPAdapter.threadColorUiState(
                    gThreadColorState,
                    ivMonogramColorCircle,
                    false
                )
                CustomizationVPAdapter.fontUiState(gFonts, false)
                tvMonogramFontLeft.text = adapter.context.resources.getString(R.string.mtr)
                tvMonogramFontRight.text = adapter.context.resources.getString(R.string.mtr)
            }
        }
        // The button check runs after every change, in both branches.
        CustomizationVPAdapter.buttonStateChecker(adapter, etMonogramInitials)
    }
}
