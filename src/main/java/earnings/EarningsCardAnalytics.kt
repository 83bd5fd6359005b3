package earnings

import analytics14.AnalyticsTracker

/**
 * Records the home earnings card's taps and the earnings it shows.
 */
class EarningsCardAnalytics(private val analytics: AnalyticsTracker) {

    fun trackEarningsCardClick(earningsWithCredit: Float) {
        analytics.recordAnalyticsEvent("earnings_card_clicked", mapOf("earnings_with_credit" to "$earningsWithCredit"), "home_page")
    }

    fun trackTodayEarnings(earnings: Float) {
        analytics.recordAnalyticsEvent("earnings_card_today_earnings", mapOf("today_earnings" to "$earnings"), "home_page")
    }
}
