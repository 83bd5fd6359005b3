/*
 * Records one pending documents card click on two trackers in turn: first a named event tagged
 * with the home page screen, then a fixed event on the tracker imported as
 * FirebaseAnalyticsTracker.
 */
package app.calralin

import analytics10.EventName
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics14.AnalyticsTracker

class MiroNoAnalytics(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsTracker
) {

    fun recordPendingDocumentsCardClick() {
        analytics.recordAnalyticsEvent(
            "pending_documents_upload_clicked",
            null,
            HOME_PAGE
        )
        firebaseAnalyticsManager.sendEvent(EventName.HomepageCalraLinCardClick)
    }

    companion object {

        private const val HOME_PAGE = "home_page"
    }
}
