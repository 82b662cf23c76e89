/*
 * Small text helpers that read values carrying one marker letter, show or hide text views, and
 * check email addresses against a pattern compiled once, case-insensitive.
 */
package com.telnovan.android.util

import android.view.View
import android.widget.TextView

import java.util.regex.Pattern

@Suppress("SpellCheckingInspection")
object TextUtil {

    private val EMAIL_PATTERN: Pattern

    init {
        // Accepts 6 to 254 characters starting with a letter or digit, a local part of up to 64
        // characters, and one to eight domain labels followed by a final alphabetic label of 2 to
        // 63 letters.
        val pattern = "" +
                "^(?=[A-Z0-9][A-Z0-9@._%+-]{5,253}+\$)" +
                "[A-Z0-9._%+-]{1,64}+@(?:(?=[A-Z0-9-]{1,63}+\\.)" +
                "[A-Z0-9]++(?:-[A-Z0-9]++)*+\\.){1,8}+[A-Z]{2,63}+\$"
        EMAIL_PATTERN = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
    }

    fun getLetter(value: String): String {
        // Checks S before R before L, so "S2R" gives S; a value with none of these letters also
        // gives S.
        return when {
            value.contains("S") -> "S"
            value.contains("R") -> "R"
            value.contains("L") -> "L"
            else -> "S"
        }
    }

    fun parsePositiveNumber(text: String): Double {
        return try {
            text.toDouble()
        } catch (e: NumberFormatException) {
            -1.0
        }
    }

    /**
     * Checks the letters in the same order as getLetter, so "12R3" gives ["12", "3"]; a value with
     * no letter gives an empty array.
     */
    fun separateByLetter(value: String): Array<String> {
        return if (value.contains("S")) {
            value.split("S").toTypedArray()
        } else if (value.contains("R")) {
            value.split("R").toTypedArray()
        } else if (value.contains("L")) {
            value.split("L").toTypedArray()
        } else {
            arrayOf()
        }
    }

    fun setTextAndVisibility(view: TextView, text: String) {
        if (!text.isBlank()) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    fun isEmailAddress(text: String?): Boolean {
        if (text == null) return false
        val matcher = EMAIL_PATTERN.matcher(text)
        return matcher.matches()
    }

}
