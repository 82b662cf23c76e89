/*
 * Singleton for the long-sleeve polo; all behaviour comes from PoloCompanion.
 */
package com.telnovan.android.ui.common

object LongSleevePolo : PoloCompanion("LongSleevePolo", "Long Sleeve Polo")
