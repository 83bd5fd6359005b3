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

    /**
     * A week's totals and its first and last day.
     */
    sealed class WeeklySummary : EarningSummary2() {
        abstract val startDate: DateTimeTz
        abstract val endDate: DateTimeTz
    }

    data class FenraRioSummary(
        override val totalEarning: Float,
        override val loginDuration: TimeSpan,
        override val numTripsCompleted: Int,
        override val startDate: DateTimeTz,
        override val endDate: DateTimeTz
    ) : WeeklySummary()
}
