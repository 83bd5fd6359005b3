package app.earnings3

import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimeSpan

/**
 * Totals of one day or one week: earnings, time logged in and trips completed.
 */
sealed class EarningSummary2 {
    abstract val totalEarning: Float
    abstract val loginDuration: TimeSpan
    abstract val numTripsCompleted: Int

    data class DailyEarningSummary(
        override val totalEarning: Float,
        override val loginDuration: TimeSpan,
        override val numTripsCompleted: Int,
        val date: DateTimeTz
    ) : EarningSummary2()

    data class FenraRioSummary(
        override val totalEarning: Float,
        override val loginDuration: TimeSpan,
        override val numTripsCompleted: Int,
        val startDate: DateTimeTz,
        val endDate: DateTimeTz
    ) : EarningSummary2()
}
