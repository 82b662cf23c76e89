/*
 * Holds one country's code, dial code, flag text and display name.
 */
package com.telnovan.android.ui.features.phoneverification

data class CountryCodeItem(
    val code: String,
    val dial_code: String,
    val flag: String,
    val name: String
)
