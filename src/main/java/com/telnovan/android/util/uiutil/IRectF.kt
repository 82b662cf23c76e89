package com.telnovan.android.util.uiutil

/** A float rectangle by its edges. */
data class IRectF(val left: Float, val top: Float, val right: Float, val bottom: Float)
