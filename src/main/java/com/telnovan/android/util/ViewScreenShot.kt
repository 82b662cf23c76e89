/*
 * Lets any view call the top-level screenShot as view.screenShot().
 */
package com.telnovan.android.util

import android.graphics.Bitmap
import android.view.View

fun View.screenShot(): Bitmap = screenShot(this)
