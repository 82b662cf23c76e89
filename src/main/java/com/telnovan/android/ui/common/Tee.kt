/*
 * Singleton whose name and label are the same string; TeeCompanion supplies the behaviour.
 */
package com.telnovan.android.ui.common

object Tee : TeeCompanion("Tee", "Tee")
