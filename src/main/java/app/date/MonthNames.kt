/*
 * Maps a month number to klock's localized month name.
 */
package app.date

import com.soywiz.klock.Month

fun getMonth(month: Int): String {
    return Month(month).localName
}
