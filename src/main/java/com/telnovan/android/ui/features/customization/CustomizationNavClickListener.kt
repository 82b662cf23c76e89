/*
 * Turns a click into a call to CustomizationVPAdapter.onMonogramSave. It hands over the adapter,
 * the three ObjectRef boxes for color, location and font, the layout, the scroll view, the
 * initials field, both font labels and the clicked view. The boxes are references, so the helper
 * sees values written by other listeners sharing the same boxes.
 */
package com.telnovan.android.ui.features.customization

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

class CustomizationNavClickListener(
    val adapter: CustomizationVPAdapter,
    val selectedColor: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val selectedLocation: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val selectedFont: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val layout: ConstraintLayout,
    val scrollView: NestedScrollView,
    val initialsEditText: EditText,
    val leftFontText: TextView,
    val rightFontText: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CustomizationVPAdapter.onMonogramSave(
            adapter,
            selectedColor,
            selectedLocation,
            selectedFont,
            layout,
            scrollView,
            initialsEditText,
            leftFontText,
            rightFontText,
            v
        )
    }
}
