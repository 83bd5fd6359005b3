package rnrcardshared

import analytics10.EventName
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics14.AnalyticsTracker

class TeldaVanAnalyticsHelper(
    private val firebaseAnalyticsManager: FirebaseAnalyticsTracker,
    private val analytics: AnalyticsTracker
) {

    /**
     * One click logs to both trackers: the generic event on the home page, then the Firebase event.
     */
    fun recordCardClick() {
        analytics.recordAnalyticsEvent(EventName.HomepageTeldaVanClick.eventName, null, HOME_PAGE)
        firebaseAnalyticsManager.sendEvent(EventName.HomepageTeldaVanClick)
    }

    companion object {

        private const val HOME_PAGE = "home_page"
    }
}
