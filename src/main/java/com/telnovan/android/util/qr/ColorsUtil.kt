package com.telnovan.android.util.qr

import android.graphics.Color

/**
 * Colours of the code: dark and light modules and the background. With auto, the dark colour is
 * taken from the background picture instead.
 */
class ColorsUtil {
    var dark: Int = Color.BLACK
    var light: Int = Color.WHITE
    var background: Int = Color.WHITE
    var auto: Boolean = false
}
