/*
 * Pairs a day label with its date text, both as strings.
 */
package app.earnings.ui

data class DaysOfWeekData(
    val day: String,
    val date: String,
)
