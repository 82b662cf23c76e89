package com.telnovan.android.util.qr

import qrcode.ErrorCorrection

/**
 * What to encode and how to draw it. size is the square bitmap's side in pixels, borderWidth the
 * quiet zone around the code, patternScale the size of a data dot relative to its module.
 */
class QROption {
    var content: String = ""
    var size: Int = 400
    var borderWidth: Int = 20
    var ecl: ErrorCorrection = ErrorCorrection.M
    var patternScale: Float = 1f
    var roundedPatterns: Boolean = false
    var clearBorder: Boolean = false
    var color: ColorsUtil = ColorsUtil()
    var background: BackgroundUtil? = null
}
