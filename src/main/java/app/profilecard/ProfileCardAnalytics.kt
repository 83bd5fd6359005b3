package app.profilecard

import analytics14.AnalyticsTracker

class ProfileCardAnalytics(private val analytics: AnalyticsTracker) {
  /**
   * One click records two events, and "home_page" is sent both in params and as lastPrimarySource.
   */
  fun logProfileCardClicked() {
    analytics.recordAnalyticsEvent(
      name = "view_profile_clicked",
      params = mapOf("last_primary_source" to "home_page"),
      lastPrimarySource = "home_page",
    )
    analytics.recordButtonPress(
      elementId = "profile_card_clicked",
      text = "ProfileCard",
    )
  }

  companion object
}
