/*
 * Defines a closed set of incentive analytics events as singleton objects. Each one supplies only
 * an event name. The debug and enabled flags default to true, and the product flow defaults to
 * Screen.HOME.
 */
package incentives2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
  override val eventName: String,
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers {

    object HomeIncentivesClicked : AnalyticsEvent(
        eventName = "home_incentives_clicked"
    )

    object HomeIncentiveUpdated : AnalyticsEvent(
        eventName = "home_incentive_updated"
    )

    object NewIncentivePopupLoaded : AnalyticsEvent(
        eventName = "new_incentive_popup_loaded"
    )

    object NewIncentivePopupDismissed : AnalyticsEvent(
        eventName = "new_incentive_popup_dismissed"
    )
}
