/*
 * Small TextView helpers that resolve color and font resources onto a view, restyle a pair of
 * buttons, and fit text into a line limit by lowering the size and re-reading the laid-out text
 * after each step.
 */
package com.telnovan.android.ui.common.extensions.view

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.telnovan.android.R

fun TextView.setTextColorExt(colorId: Int) {
    setTextColor(context.resources.getColor(colorId, null))
}

/**
 * Gives the receiver the bordered style with white text and tvSecondBtn the filled style with dark
 * blue text, so calling it on the other view swaps the pair.
 */
fun TextView.changeColorState(tvSecondBtn: TextView) {
    setBackgroundResource(R.drawable.selector_btn_white_border)
    setTextColor(context.resources.getColor(R.color.white, null))

    tvSecondBtn.setBackgroundResource(R.drawable.selector_btn_white)
    tvSecondBtn.setTextColor(context.resources.getColor(R.color.dark_blue, null))
}

fun TextView.setFont(context: Context, fontId: Int) {
    typeface = ResourcesCompat.getFont(context, fontId)
}

// Shrinks the text size step by step until the laid-out text is no longer cut off.
fun TextView.reduceSize(size: Float, maxLines: Int) {
    isSingleLine = false;
    this.maxLines = maxLines;

    this.onPreDraw();
    var textSize = size;
    // The first check uses the current size, and each pass sets size minus one: with size 14 it
    // tries 13, 12 and so on, stopping once the layout holds the whole text or the counter reaches
    // 1.
    while (textSize > 1)
        if (this.layout.text.toString() == text.toString())
            break
        else {
            textSize--;
            this.textSize = textSize;
            this.onPreDraw();
        }
}
