package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The earning report of a date range: totals, the report's status and the day-by-day ledger.
 */
@Serializable
data class GarvoLorResponse(
    @SerialName("earning_summary") val earningSummary: EarningSummary,
    @SerialName("trip_summary") val tripSummary: TripSummary,
    @SerialName("login_summary") val loginSummary: LoginSummary,
    @SerialName("report_status") val reportStatus: ReportStatus,
    @SerialName("invoice_date") val invoiceDate: String = "",
    @SerialName("eligible_months_for_report") val eligibleMonthsForReport: Int = 1,
    @SerialName("ledger") val ledger: Ledger,
) {
    @Serializable
    data class Ledger(@SerialName("daily_summary") val dailySummary: List<DailySummary>)
}
