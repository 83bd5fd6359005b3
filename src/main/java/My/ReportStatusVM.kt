/*
 * Label text plus its text and background colours for report availability.
 */
package My

import color.Color2

data class ReportStatusVM(
    val reportsText: String,
    val reportsTextColor: Color2,
    val reportsViewBackgroundColor: Color2
)
