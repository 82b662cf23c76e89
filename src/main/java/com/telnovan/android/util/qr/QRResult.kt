/*
 * Pairs an optional QR code bitmap with whether the output is still or animated.
 */
package com.telnovan.android.util.qr

import android.graphics.Bitmap

class QRResult(val bitmap: Bitmap?, val type: OutputType) {
    enum class OutputType { STILL, GIF }
}
