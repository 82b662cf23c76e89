/*
 * Short-sleeve counterpart of LongSleevePolo, sharing PoloCompanion; only the strings differ.
 */
package com.telnovan.android.ui.common

object ShortSleevePolo : PoloCompanion("ShortSleevePolo", "Short Sleeve Polo")
