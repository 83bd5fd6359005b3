package app.analytics.scheduleorder

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder
import app.location7.LocationRepo
import app.ralvatix.model.OrderAddress
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow

/**
 * Each method pairs one ScheduleOrderEvent with the attributes getAttributes builds for the given
 * workflow, then records them as a click, swipe, impression or SDK state event.
 */
class ScheduleOrderAnalytics constructor(
  eventRecorder: EventRecorder,
  porterLocationRepo: LocationRepo,
  appConfigRepo: AppConfigProvider
) : BaseScheduleOrderAnalytics(eventRecorder, porterLocationRepo, appConfigRepo) {

  companion object

  fun recordSOCancelClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelButtonClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow), event))
  }

  /**
   * The negative button of the cancel confirmation maps to the final cancel event, not to a
   * dismissal.
   */
  fun recordSONegativeClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelFinalCancelButtonClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow), event))
  }

  /**
   * The positive button maps to the keep-it event, so the order stays scheduled.
   */
  fun recordSOPositiveClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelKeepItClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow), event))
  }

  fun recordBackClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.BackButtonClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow).toMutableMap(), event))
  }

  fun recordSoPopUpViewed(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelRequestPopupViewed
    recordEvent(ImpressionEvent.ViewShownEvent(getAttributes(workFlow), event))
  }

  /**
   * This is the same provider passed to the base class. It serves the appConfig reads in the
   * accept and card-click events.
   */
  private val configRepo: AppConfigProvider

  init {
    configRepo = appConfigRepo
  }

  fun recordAcceptOrderButtonClicked(orderWorkFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.OrderAcceptedClicked
    // toMutableMap returns a new map, so adding keys here leaves the map from getAttributes
    // unchanged. The region and vehicle category are read from appConfig when the swipe is
    // recorded, not when the workflow was built.
    val eventMap: MutableMap<String, Any> = getAttributes(orderWorkFlow).toMutableMap()
    eventMap["geo_region_id"] = configRepo.appConfig.geoRegionId
    eventMap["vehicle_category"] = configRepo.appConfig.vehicleCategory
    recordEvent(GestureEvent.SwipeEvent(eventMap, event))
  }

  fun recordExpandGalviVioClicked(
    workFlow: ScheduleOrderWorkFlow,
    index: Int
  ) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.WaypointExpandClicked
    val eventMap = getAttributes(workFlow).toMutableMap()
    // The index is recorded as given, with no range check against the waypoint list.
    eventMap["waypoint_index"] = index
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordGoToPickupButtonClicked(orderWorkFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.GoToPickupSwiped
    // No keys are added here, so the attributes go through without a mutable copy.
    val eventMap: Map<String, Any> = getAttributes(orderWorkFlow)
    recordEvent(GestureEvent.SwipeEvent(eventMap, event))
  }

  fun recordContactCustomerClicked(
    workFlow: ScheduleOrderWorkFlow,
    waypoint: OrderAddress,
    index: Int,
    wayPointType: String
  ) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.CallUserClicked
    val eventMap = getAttributes(workFlow).toMutableMap()
    eventMap["way_point_type"] = wayPointType
    // Both waypoint actions send the same six keys, so reports can compare call and navigate taps
    // per waypoint.
    eventMap["way_point_number"] = index
    eventMap["location_long"] = waypoint.location.lng
    eventMap["location_lat"] = waypoint.location.lat
    eventMap["location_address"] = waypoint.place.address
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordNavigateButtonClicked(
    workFlow: ScheduleOrderWorkFlow,
    waypoint: OrderAddress,
    index: Int,
    wayPointType: String
  ) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.LocationButtonClicked
    val eventMap = getAttributes(workFlow).toMutableMap()
    eventMap["way_point_type"] = wayPointType
    eventMap["way_point_number"] = index
    eventMap["location_long"] = waypoint.location.lng
    eventMap["location_lat"] = waypoint.location.lat
    eventMap["location_address"] = waypoint.place.address
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordRalvaTixDetailsClicked(
    workFlow: ScheduleOrderWorkFlow,
    doShowAllWaypoints: Boolean
  ) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.RalvaTixDetailsClicked
    val eventMap = getAttributes(workFlow).toMutableMap()
    // Recorded as the text "true" or "false", not as a Boolean.
    eventMap["expand_flag"] = doShowAllWaypoints.toString()
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordTripDetailsClicked(
    workFlow: ScheduleOrderWorkFlow,
    doShowAllWaypoints: Boolean
  ) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.TripDetailsClicked
    val eventMap = getAttributes(workFlow).toMutableMap()
    eventMap["expand_flag"] = doShowAllWaypoints.toString()
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordCloseIconClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.CardCloseButtonClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow).toMutableMap(), event))
  }

  fun recordPriveRixClicked() {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoClicked
    // With no workflow on the online screen, getAttributes gets null and the page is fixed to
    // "online_screen".
    val attributes: MutableMap<String, Any> = getAttributes(null).toMutableMap()
    attributes["page_name"] = "online_screen"
    attributes["geo_region_id"] = configRepo.appConfig.geoRegionId
    attributes["vehicle_category"] = configRepo.appConfig.vehicleCategory
    recordEvent(GestureEvent.ClickEvent(attributes, event))
  }

  fun recordPriveRixVisible() {
    val attributes = getAttributes(null).toMutableMap()
    attributes["page_name"] = "online_screen"
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCtaViewed
    recordEvent(ImpressionEvent.ViewShownEvent(attributes, event))
  }

  fun recordScheduleOrderCtaVisible(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.ScheduledOrderCtaEnabled
    val eventMap: MutableMap<String, Any> = getAttributes(workFlow).toMutableMap()
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordScheduleOrderCancelledPopupOkClicked() {
    // This event is always tagged with the Accepted tab, whatever screen shows the popup.
    val eventMap =
      getAttributes(
        ScheduleOrderWorkFlow.JalmeLorTabs(
          ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted
        )
      ).toMutableMap()
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancellationPopUpClicked
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordScheduleOrderCancelledPopupViewed() {
    // Same fixed Accepted tab as the popup click, so view and click counts line up.
    val eventMap =
      getAttributes(
        ScheduleOrderWorkFlow.JalmeLorTabs(
          ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted
        )
      ).toMutableMap()
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancellationPopUpViewed
    recordEvent(ImpressionEvent.ViewShownEvent(eventMap, event))
  }

  fun recordScheduleOrderDetailsVisible(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.TripDetailsPageViewed
    val eventMap: MutableMap<String, Any> = getAttributes(workFlow).toMutableMap()
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordScheduleOrderNotificationReceived(notificationType: String) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoNotificationViewed
    val eventMap: MutableMap<String, Any> = getAttributes(null).toMutableMap()
    eventMap["notification_type"] = notificationType
    // Sent as an SDK state event with the state "NOTIFICATION_RECEIVED", plus the caller's
    // notification type.
    recordEvent(SdkEvent.StateEvent(eventMap, "NOTIFICATION_RECEIVED", event))
  }
}
