/*
 * Holds a height as display text plus whole feet and inches.
 */
package com.telnovan.android.ui.common.extensions

data class FeetValue(val value : String, val feet : Int, val inch : Int)
