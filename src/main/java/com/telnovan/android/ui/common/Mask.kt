/*
 * Singleton with no body; MaskCompanion supplies everything, given these two strings.
 */
package com.telnovan.android.ui.common

object Mask : MaskCompanion("Mask", "Mask")
