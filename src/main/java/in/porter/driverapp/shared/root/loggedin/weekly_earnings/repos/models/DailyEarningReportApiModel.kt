package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One day of a weekly report; date stays the server's yyyy-MM-dd string.
 */
@Serializable
data class DailyEarningReportApiModel(
    @SerialName("date") val date: String,
    @SerialName("daily_summary") val dailySummaryApiModel: DailySummaryApiModel,
    @SerialName("work_unit_earning_reports") val workUnitEarningReports: List<WorkUnitEarningReportApiModel>,
)
