package com.telnovan.android.util.qr

import android.graphics.Bitmap
import android.graphics.Rect

/** A picture under the code: the part in clippingRect, drawn with alpha (0..1). */
class BackgroundUtil {
    var bitmap: Bitmap? = null
    var clippingRect: Rect? = null
    var alpha: Float = 1f
}
