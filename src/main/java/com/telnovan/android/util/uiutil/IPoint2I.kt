package com.telnovan.android.util.uiutil

/** An integer point (or size). */
data class IPoint2I(val x: Int, val y: Int)
