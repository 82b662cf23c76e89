/*
 * Extension helpers that convert between dp and pixels using the system display density and format
 * centimetres as feet and inches.
 */
package com.telnovan.android.ui.common.extensions

import android.content.res.Resources
import kotlin.math.floor
import kotlin.math.round

val Float.px: Float get() = this * Resources.getSystem().displayMetrics.density
fun log(msg: String){
    val caller = object{}.javaClass.enclosingMethod?.name
}
fun Double.showFootAndInchesFromCm(): FeetValue {
    // Dividing by 2.54 gives total inches. For example, 180.0 cm is 70.87 in, which is 5 feet and
    // round(10.87) = 11 inches, giving "5' 11\"".
    val realFeet = this / 2.54
    var feet = floor(realFeet/12).toInt()
    var inches = round(realFeet - feet * 12).toInt()
    // Rounding up may reach a whole foot
    if (inches == 12) {
        feet += 1
        inches = 0
    }
    return FeetValue("$feet' $inches\"",feet,inches)
}
/**
 * Truncates the result: 10 at density 2.75 becomes 27 px, and 300 px at density 2.0 becomes 150
 * dp.
 */
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
