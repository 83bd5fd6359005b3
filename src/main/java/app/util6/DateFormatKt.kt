/*
 * Shared klock date patterns, plus style, which formats a DateTimeTz with one of them.
 */
package app.util6

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.PatternDateFormat

/**
 * EEE gives the short day name and a gives the meridiem marker, which style upper-cases by
 * default.
 */
val dateWithDay = DateFormat("EEE, dd MMM hh:mm a")
val dateWithoutDay = DateFormat("dd MMM, hh:mm a")
val dateWithOnlyTime = DateFormat("hh:mm a")
val dateWithMonth = DateFormat("dd MMMM")
private val dateWithFullYear = DateFormat("dd MMM YYYY")
val dateFormatYMD = DateFormat("yyyy-MM-dd")
val dateFormatMY = DateFormat("MMMM yyyy")
val dateWithMonthANDTIME: PatternDateFormat = DateFormat("MMMM dd, hh:mm a")
val dateFormatDayDate: PatternDateFormat = DateFormat("dd EEE")
val dateFormatMonthDate: PatternDateFormat = DateFormat("MMMM dd")

fun DateTimeTz.style(dateFormat: DateFormat, upperCaseMeridiem: Boolean = true): String {
    return this.format(dateFormat).let {
        if (upperCaseMeridiem) {
            // With the default true, text such as '09:30 am' becomes '09:30 AM'; false returns the
            // formatted text unchanged.
            it.replace("am", "AM").replace("pm", "PM")
        } else it
    }
}
