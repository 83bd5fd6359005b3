/*
 * Defines the closed set of schedule-order event identifiers that the analytics classes pass with
 * each event. Each object is a singleton that fixes one eventName string and keeps the default
 * product flow Screen.SCHEDULE_ORDER.
 */
package app.analytics.scheduleorder

import analytics.events.ProductFlow
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Because of the constructor defaults, each object below supplies only eventName, so isEnabled and
 * isDebug stay true and productFlow stays SCHEDULE_ORDER. The class is sealed, so its subtypes
 * form a closed set and a when over ScheduleOrderEvent can be exhaustive without an else branch.
 */
sealed class ScheduleOrderEvent(
  private val isEnabled: Boolean = true,
  private val isDebug: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlow = Screen.SCHEDULE_ORDER
) : EventIdentifiers {

  /**
   * eventName is the string exposed through EventIdentifiers. Renaming an object leaves that
   * string as it is, while editing the string changes how the event is identified.
   */
  object SoTabClicked :
    ScheduleOrderEvent(eventName = "so_tab_clicked")

  object CallUserClicked : ScheduleOrderEvent(eventName = "call_user_clicked")

  object WaypointExpandClicked : ScheduleOrderEvent(eventName = "waypoint_expand_clicked")

  object OrderAcceptedClicked : ScheduleOrderEvent(eventName = "order_accepted_clicked")

  object LocationButtonClicked : ScheduleOrderEvent(eventName = "location_button_clicked")

  object GoToPickupSwiped : ScheduleOrderEvent(eventName = "go_to_pickup_swiped")

  /**
   * Its eventName is load_assist_details_clicked, which does not match the object name, so trace
   * this event by that string.
   */
  object RalvaTixDetailsClicked : ScheduleOrderEvent(eventName = "load_assist_details_clicked")

  object TripDetailsClicked : ScheduleOrderEvent(eventName = "trip_details_clicked")

  object CardCloseButtonClicked : ScheduleOrderEvent(eventName = "so_card_close_button_clicked")

  object SoClicked : ScheduleOrderEvent(eventName = "so_clicked")

  object ScheduledOrderCtaEnabled : ScheduleOrderEvent(eventName = "scheduled_order_cta_enabled")

  object BackButtonClicked : ScheduleOrderEvent(eventName = "so_back_button_clicked")

  object RetryClicked : ScheduleOrderEvent(eventName = "retry_clicked")

  object SoCancellationPopUpViewed : ScheduleOrderEvent(eventName = "so_cancellation_pop_up_viewed")

  object SoCancellationPopUpClicked : ScheduleOrderEvent(eventName = "so_cancellation_pop_up_clicked")

  object SoTrayViewed : ScheduleOrderEvent(eventName = "so_tray_viewed")

  object SoTrayScrolled : ScheduleOrderEvent(eventName = "so_tray_scrolled")

  object SoCtaViewed : ScheduleOrderEvent(eventName = "so_cta_viewed")

  object TripDetailsPageViewed : ScheduleOrderEvent(eventName = "trip_details_page_viewed")

  object SoCancelButtonClicked : ScheduleOrderEvent(eventName = "so_cancel_button_clicked")

  object SoCancelKeepItClicked : ScheduleOrderEvent(eventName = "so_cancel_keep_it_clicked")

  object SoCancelFinalCancelButtonClicked : ScheduleOrderEvent(eventName = "so_cancel_final_cancel_button_clicked")

  object SoNotificationViewed : ScheduleOrderEvent(eventName = "so_notification_viewed")

  object SoCancelRequestPopupViewed : ScheduleOrderEvent(eventName = "so_cancel_request_popup_viewed")

  /**
   * This is sent by the base class's recordScheduleOrderClicked through sendEvent.
   */
  object SoCardClicked : ScheduleOrderEvent(eventName = "so_card_clicked")
}
