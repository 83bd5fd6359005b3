/*
 * Records one profile card tap as two tracker calls. The first is an analytics event naming the
 * home page as both screen and source, and the second is a button press.
 */
package app.profilecard

import analytics14.AnalyticsTracker

class ProfileCardAnalytics(private val analytics: AnalyticsTracker) {
  fun logProfileCardClicked() {
    analytics.recordAnalyticsEvent(
      eventName = "view_profile_clicked",
      metadata = mapOf("last_primary_source" to "home_page"),
      currentScreen = "home_page",
    )
    analytics.recordButtonPress(
      name = "profile_card_clicked",
      tag = "ProfileCard",
    )
  }

  companion object
}
