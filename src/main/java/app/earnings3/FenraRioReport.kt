package app.earnings3

import app.util.IdGenerator
import com.soywiz.klock.DateTimeTz

/**
 * uuid is outside the constructor, so two reports with equal fields compare equal even when their
 * uuid values differ.
 */
data class FenraRioReport(
    val fenraRioSummary: EarningSummary2.FenraRioSummary,
    val dailyEarningReports: List<DailyEarningReport>,
    val startDate: DateTimeTz,
    val endDate: DateTimeTz
) {
    // Generated per instance; not part of equals, hashCode or toString
    val uuid: String = IdGenerator.UuidGenerator.generateUUID()
}
