package zenberix

import analytics10.AttributeName
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker

class ZenbeRixAnalytics(
  private val analytics: AnalyticsTracker,
  private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {
  /**
   * This method is responsible for sending an event
   * when user clicks on the engagement item card
   */
  fun recordEngagementItemCardClick(
    itemName: String,
    eventName: String
  ) {
    // Every click goes to both trackers: this one under the caller's event name with the card as
    // source, the next under a fixed event carrying the card name.
    analytics.recordAnalyticsEvent(
      eventName = eventName,
      metadata = mapOf("last_primary_source" to "engagement_card"),
      currentScreen = "home_page"
    )

    firebaseAnalyticsManager.sendEvent(
      event = EventName.HomepageEngagementItemCardClick,
      attrs = mapOf(
        AttributeName.CardName to itemName
      )
    )
  }

  companion object
}
