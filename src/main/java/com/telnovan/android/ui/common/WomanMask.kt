/*
 * Shares the label Mask with the Mask object; only the first string tells them apart.
 */
package com.telnovan.android.ui.common

object WomanMask : MaskCompanion("WomanMask", "Mask")
