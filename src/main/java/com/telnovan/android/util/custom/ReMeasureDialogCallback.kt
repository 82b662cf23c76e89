package com.telnovan.android.util.custom

/** Called when the user chooses to measure again from a dialog. */
interface ReMeasureDialogCallback {
    fun reMeasure()
}
