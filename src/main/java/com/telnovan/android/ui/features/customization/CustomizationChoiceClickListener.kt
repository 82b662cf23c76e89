/*
 * Turns a click on a monogram font choice into a call to CustomizationVPAdapter.selectBlockFont.
 * It passes the adapter, the selected-font holder, both font preview labels, the font group, the
 * color circle and the clicked view, which may be null.
 */
package com.telnovan.android.ui.features.customization

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group

/**
 * selectedFont is a mutable ObjectRef box, so a write to its element is seen by every holder of
 * the same box.
 */
class CustomizationChoiceClickListener(
    val adapter: CustomizationVPAdapter,
    val selectedFont: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val tvMonogramThreadFontLeft: TextView,
    val tvMonogramThreadFontRight: TextView,
    val gFonts: Group,
    val ivMonogramColorCircle: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CustomizationVPAdapter.selectBlockFont(
            adapter,
            selectedFont,
            tvMonogramThreadFontLeft,
            tvMonogramThreadFontRight,
            gFonts,
            ivMonogramColorCircle,
            v
        )
    }
}
