/*
 * Returns true only when the argument is null; any other value, including an empty string, gives
 * false.
 */
package com.telnovan.android.util

fun isNull(value: Any?): Boolean = value == null
