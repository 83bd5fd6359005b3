/*
 * Sends one analytics event, audit_thankyou_loaded, with no payload and the home_page screen name.
 */
package app.document.audit

import analytics14.AnalyticsTracker

class ThankYouAnalytics(
    private val analytics: AnalyticsTracker
) {

    fun recordPageLoad() {
        analytics.recordAnalyticsEvent(
            "audit_thankyou_loaded",
            null,
            "home_page"
        )
    }
}
