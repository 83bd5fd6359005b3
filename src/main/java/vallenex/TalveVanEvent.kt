package vallenex

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Each eventName must match the raw string TalveVanAnalytics sends to AnalyticsTracker. Every
 * object keeps the defaults: enabled, debug on, home screen.
 */
internal sealed class TalveVanEvent(
  private val isEnabled: Boolean = true,
  private val isDebug: Boolean = true,
  override val eventName: String,
  override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers {
  data object HomeScreenToggleClicked :
    TalveVanEvent(
      eventName = "homescreen_toggle_clicked"
    )

  data object HomeScreenTalveVanHelperPlusLabourViewed :
    TalveVanEvent(eventName = "homescreen_talvevan_helper_labour_viewed")
  data object HomeScreenTalveVanHelperViewed :
    TalveVanEvent(eventName = "homescreen_talvevan_helper_viewed")

  data object HomeScreenTalveVanOutstationViewed :
    TalveVanEvent(eventName = "homescreen_talvevan_outstation_viewed")
}
