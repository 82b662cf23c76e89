/*
 * Turns millisecond intervals into rough English phrases such as "5 hours ago" or "3 WEEKS". All
 * three methods share the same unit constants and the same cascade of thresholds. Each cascade
 * checks the smallest span first, so the first bound passed decides the phrase. Some bands use a
 * fixed wording, and the rest divide by the band's unit with integer truncation. The two `Int`
 * methods negate their input, so they expect a zero or negative offset.
 */
package com.telnovan.android.util.uiutil

object DateUtil {
    /**
     * All units are in milliseconds; a month is fixed at 30 days and a year at 365 days.
     */
    private val SECOND = 1000
    private val MINUTE = 60 * SECOND
    private val HOUR = 60 * MINUTE
    /**
     * The `24L` makes `DAY`, and so `WEEK`, `MONTH` and `YEAR`, `Long`. `YEAR` is 31,536,000,000,
     * which would overflow an `Int`.
     */
    private val DAY = 24L * HOUR
    private val WEEK = 7 * DAY
    private val MONTH = 30 * DAY
    private val YEAR = 365 * DAY

    fun humanIntervalAgoSinceNow(interval: Long, description: String): String {
        // `Long.MIN_VALUE` is also negative, so both checks return the caller's fallback text
        // unchanged.
        if (interval == java.lang.Long.MIN_VALUE) {
            return description
        }
        if (interval < 0) {
            return description
        }

        if (interval < MINUTE) {
            return "just now"
        } else if (interval < MINUTE * 2) {
            return " a minute ago"
        } else if (interval <= MINUTE * 45) {
            // The bound is inclusive: 45 minutes gives "45 minutes ago", while 46 falls to "an
            // hour ago".
            return (interval / MINUTE).toString() + " minutes ago"
        } else if (interval <= MINUTE * 90) {
            return "an hour ago"
        } else if (interval < HOUR * 3) {
            return "2 hours ago"
        } else if (interval < HOUR * 23) {
            // Truncating division: 4.9 hours gives "4 hours ago".
            return (interval / HOUR).toString() + " hours ago"
        } else if (interval < HOUR * 36) {
            return "a day ago"
        } else if (interval < 3 * DAY) {
            return "2 days ago"
        } else if (interval < WEEK) {
            return (interval / DAY).toString() + " days ago"
        } else if (interval < DAY * 11) {
            return "a week ago"
        } else if (interval < WEEK * 2) {
            return "2 weeks ago"
        } else if (interval < WEEK * 9) {
            // Covers 14 up to 62 days, so the count runs 2 to 8.
            return (interval / WEEK).toString() + " weeks ago"
        } else if (interval < 19 * MONTH) {
            // 63 days gives 63/30 = 2, so "2 months ago". This band lasts until 570 days, after
            // which "a year ago" holds until 730 days.
            return (interval / MONTH).toString() + " months ago"
        } else if (interval < 2 * YEAR) {
            return "a year ago"
        } else {
            return (interval / YEAR).toString() + " years ago"
        }
    }

    fun humanIntervalSinceNow(interval: Int): String {
        // Negating `Int.MIN_VALUE` overflows back to itself, so that input also lands in the
        // negative branch. An `Int` holds at most about 24.8 days of milliseconds, so the month
        // and year bands are not reached from here.
        val difference = interval * -1
        if (difference < 0) {
            // A positive input returns the literal text "description", not a caller-supplied
            // fallback.
            return "description"
        }

        if (difference < MINUTE) {
            return " just now"
        } else if (difference < MINUTE * 2) {
            return " 1 min"
        } else if (difference <= MINUTE * 45) {
            return (difference / MINUTE).toString() + " mins"
        } else if (difference <= MINUTE * 90) {
            return "1 hour"
        } else if (difference < HOUR * 3) {
            return "2 hours"
        } else if (difference < HOUR * 23) {
            return (difference / HOUR).toString() + " hours"
        } else if (difference < HOUR * 36) {
            return "1 day"
        } else if (difference < 3 * DAY) {
            return "2 days"
        } else if (difference < WEEK) {
            return (difference / DAY).toString() + " days"
        } else if (difference < DAY * 11) {
            return "1 week"
        } else if (difference < WEEK * 2) {
            return "2 weeks"
        } else if (difference < WEEK * 9) {
            return (difference / WEEK).toString() + " weeks"
        } else if (difference < 19 * MONTH) {
            return (difference / MONTH).toString() + " months"
        } else if (difference < 2 * YEAR) {
            return "1 year"
        } else {
            return (difference / YEAR).toString() + " years"
        }
    }

    fun humanIntervalSinceNowMT(interval: Int): String {
        val difference = interval * -1
        if (difference < 0) {
            return "description"
        }

        // There is no "just now" band: anything under two minutes, including zero, reads " 1
        // MINUTE".
        if (difference < MINUTE * 2) {
            return " 1 MINUTE"
        } else if (difference <= MINUTE * 45) {
            return (difference / MINUTE).toString() + " MINUTES"
        } else if (difference <= MINUTE * 90) {
            return "1 HOUR"
        } else if (difference < HOUR * 3) {
            return "2 HOURS"
        } else if (difference < HOUR * 23) {
            return (difference / HOUR).toString() + " HOURS"
        } else if (difference < HOUR * 36) {
            return "1 DAY"
        } else if (difference < 3 * DAY) {
            return "2 DAYS"
        } else if (difference < WEEK) {
            return (difference / DAY).toString() + " DAYS"
        } else if (difference < DAY * 11) {
            return "1 WEEK"
        } else if (difference < WEEK * 2) {
            return "2 WEEKS"
        } else if (difference < WEEK * 9) {
            return (difference / WEEK).toString() + " WEEKS"
        } else if (difference < 19 * MONTH) {
            return (difference / MONTH).toString() + " MONTHS"
        } else if (difference < 2 * YEAR) {
            return "1 YEAR"
        } else {
            return (difference / YEAR).toString() + " YEARS"
        }
    }
}
