/*
 * Fixed set of six thread colour constants, declared in this order.
 */
package com.telnovan.android.ui.dialog.customdialog

enum class ThreadColors {
    GRAY, BLUE, WHITE, RED, GOLD, BLACK
}
