/*
 * Reads a resource id from a styled attribute, failing rather than defaulting when the attribute
 * is absent.
 */
package app.android

import android.content.res.TypedArray

fun TypedArray.getResourceIdOrThrow(index: Int): Int {
    if (!hasValue(index)) {
        throw IllegalArgumentException("Attribute not defined in set.")
    }
    return getResourceId(index, 0)
}
