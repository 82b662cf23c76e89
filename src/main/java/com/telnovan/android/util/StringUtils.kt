package com.telnovan.android.util

import java.util.Locale

/**
 * Joins the non-empty parts; the first part is kept as is, every following
 * part gets its first character title-cased.
 */
fun lowerCamelCaseName(vararg nameParts: String?): String {
    // Null and empty parts are skipped, e.g. ("user", null, "", "id") gives "userId".
    val parts = nameParts.mapNotNull { part -> part?.takeIf { it.isNotEmpty() } }
    return parts.drop(1).joinToString("", parts.firstOrNull() ?: "") {
        it.replaceFirstChar { first ->
            if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
        }
    }
}

fun String?.isNull(): Boolean {
    // The literal text "null" counts as null too.
    return this == null || this.contentEquals("null")
}

// Removes any sign characters from the measurement text.
fun String.setMeasurement(): String {
    var result = this
    result = if (result.contains("+")) result.replace("+","") else result
    return if (result.contains("-")) result.replace("-","") else result
}
