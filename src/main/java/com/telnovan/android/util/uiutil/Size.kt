/*
 * Gson-mapped width and height pair, with a readable `toString` and conversion to `IPoint2I`.
 */
package com.telnovan.android.util.uiutil

import com.google.gson.annotations.SerializedName

class Size(
    @field:SerializedName("width") val width: Int,
    @field:SerializedName("height") val height: Int
) {
    override fun toString(): String {
        return "Size{" +
                "width=" + width +
                ", height=" + height +
                '}'
    }

    fun toPoint(): IPoint2I {
        // Width is passed first and height second.
        return IPoint2I(width, height)
    }
}
