/*
 * Month and year identifying a report row, emitted on report clicks.
 */
package My

data class MonthlyReportItem(
    val month: String,
    val year: String
)
