/*
 * Defines the closed set of analytics events for the order flow. Each singleton passes a fixed
 * event name to the base constructor, and every event uses the default product flow, Screen.ORDER,
 * which it exposes through EventIdentifiers.
 */
package app.analytics.events

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class AnalyticsEvent(
  override val eventName: String,
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  override val productFlow: ProductFlow = Screen.ORDER
) : EventIdentifiers {
  /**
   * The logged name is the constructor string, and it need not match the object name, as
   * EvbeNiaScreenRendered shows.
   */
  object WaitingTimeBreached : AnalyticsEvent("wt_breached")
  object FragmentOrderV2NavigateIconImageView : AnalyticsEvent("fragment_order_v2_navigate_icon_imageview")
  object OnTripLocationClicked : AnalyticsEvent("ontripscreen_currentlocation_clicked")
  object OrderInstructionScreenViewed : AnalyticsEvent("order_instruction_screen_viewed")
  object OrderInstructionActivityClicked : AnalyticsEvent("order_instruction_activity_clicked")
  object TripDetailsButtonClicked : AnalyticsEvent("trip_details_button_clicked")
  object TimerViewed : AnalyticsEvent("timer_viewed")
  object EvbeNiaScreenRendered : AnalyticsEvent("order_waypoint_screen_rendered")
  object WaitingTimeMediaButtonClicked : AnalyticsEvent("waiting_time_media_button_clicked")
  object ClientOrderActivityClicked : AnalyticsEvent("client_order_activity_clicked")
  object CyleLiaBannerShown : AnalyticsEvent("symeza_instruction_banner_shown")

  /**
   * Unlike the singletons, this event takes its name per instance, so one type can log several
   * different names.
   */
  data class PrimaryActionButtonSwiped(override val eventName: String) : AnalyticsEvent(eventName)
}
