/*
 * Singleton whose label differs from its name: LongTee maps to Long Sleeve Tee.
 */
package com.telnovan.android.ui.common

object LongTee : TeeCompanion("LongTee", "Long Sleeve Tee")
