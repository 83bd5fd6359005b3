package app.earnings3

import com.soywiz.klock.DateTimeTz

/**
 * One day of a weekly report: its summary and the earning of each work unit.
 */
data class DailyEarningReport(
    val uuid: String,
    val date: DateTimeTz,
    val dailySummary: EarningSummary2.DailyEarningSummary,
    val workUnitEarningReports: List<WorkUnitEarningReport>
)
