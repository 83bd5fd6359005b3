/*
 * Sends the "rnr_page_loaded" event to AnalyticsTracker with the campaign source as its only
 * metadata entry, always tagged with the logged-in screen.
 */
package app.analytics4

import analytics14.AnalyticsTracker

class LoggedInAnalytics(private val analytics: AnalyticsTracker) {

    fun recordRNRDeeplinkEvent(
        campaignSource: String,
    ) {
        val map = mapOf(CAMPAIGN_SOURCE to campaignSource)
        analytics.recordAnalyticsEvent(
            eventName = "rnr_page_loaded",
            metadata = map,
            currentScreen = "logged_in_screen"
        )
    }

    companion object {
        private const val CAMPAIGN_SOURCE = "campaign_source"
    }

}
