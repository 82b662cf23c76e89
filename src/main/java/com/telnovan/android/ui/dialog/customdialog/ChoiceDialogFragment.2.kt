package com.telnovan.android.ui.dialog.customdialog

import com.telnovan.android.R

/**
 * linkedMapOf keeps insertion order, so iterating follows the ThreadColors declaration order. The
 * HashMap type still fits because LinkedHashMap extends it.
 */
val threadColors: HashMap<ThreadColors, Int> = linkedMapOf(
    ThreadColors.GRAY to R.drawable.thread_gray,
    ThreadColors.BLUE to R.drawable.thread_blue,
    ThreadColors.WHITE to R.drawable.thread_white,
    ThreadColors.RED to R.drawable.thread_red,
    ThreadColors.GOLD to R.drawable.thread_gold,
    ThreadColors.BLACK to R.drawable.thread_black
)

/**
 * Keys are the display names, also in display order.
 */
val buttonColorsDrawable: HashMap<String, Int> = linkedMapOf(
    "White" to R.drawable.button_white,
    "Black" to R.drawable.button_black,
    "Blue Horn" to R.drawable.button_bluehorn,
    "Brown Horn" to R.drawable.button_brownhorn,
    "Clear" to R.drawable.button_clear
)

val pocketsList = arrayListOf(
    "No Pocket",
    "Left Chest",
    "Two Chest Pockets"
)

val watchPositionsList = arrayListOf(
    "No Watch",
    "Left Wrist",
    "Right Wrist"
)
