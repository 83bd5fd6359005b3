/*
 * Decodes the monthly report summary JSON into a count of eligible months and a list of per-month
 * summaries.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The eligible-month count is private, so only monthlySummary can be read from outside this class.
 */
@Serializable
data class MonthlyReportSummaryResponse(
    @SerialName("eligible_months_for_report") private val eligibleMonthsForReport: Int,
    @SerialName("monthly_summary") val monthlySummary: List<MonthlySummary>
)
