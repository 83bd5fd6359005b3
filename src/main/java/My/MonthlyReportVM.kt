/*
 * One preformatted row per month; isReportAvailable and reportStatusVM come from the same
 * GENERATED check.
 */
package My

data class MonthlyReportVM(
    val monthText: String,
    val yearText: String,
    val totalMonthlyEarnings: String,
    val completedTripsText: String,
    val reportStatusVM: ReportStatusVM,
    val isCurrentMonth: Boolean,
    val isReportAvailable: Boolean
)
