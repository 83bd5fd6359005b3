package app.earnings3

import com.soywiz.klock.g_2

/**
 * uuid is outside the constructor, so two reports with equal fields compare equal even when their
 * uuid values differ.
 */
data class FenraRioReport(
    val fenraRioSummary: EarningSummary2.FenraRioSummary,
    val dailyEarningReports: List<DailyEarningReport>,
    val startDate: g_2,
    val endDate: g_2
) {
    // Generated per instance; not part of equals, hashCode or toString
    val uuid: String = IdGenerator.UuidGenerator.generateUUID()
}
