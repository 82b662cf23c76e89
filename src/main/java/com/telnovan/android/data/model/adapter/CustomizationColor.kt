/*
 * Closed set of two background color choices, each a singleton object.
 */
package com.telnovan.android.data.model.adapter

sealed class CustomizationColor {
    object DarkBlueBackground : CustomizationColor()
    object WhiteBackground : CustomizationColor()
}
