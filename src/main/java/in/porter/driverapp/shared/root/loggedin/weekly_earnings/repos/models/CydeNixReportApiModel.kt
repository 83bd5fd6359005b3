package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property dortaVex reads the JSON key daily_earning_reports; both keys must be present.
 */
@Serializable
data class CydeNixReportApiModel(
    @SerialName("weekly_summary")
    val weeklySummary: WeeklySummaryApiModel,
    @SerialName("daily_earning_reports")
    val dortaVex: List<DailyEarningReportApiModel>,
)
