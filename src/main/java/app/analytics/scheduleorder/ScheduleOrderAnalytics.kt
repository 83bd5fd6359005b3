/*
 * Turns schedule-order screen interactions into analytics events. Each public record method starts
 * from the shared map built by getAttributes, adds keys for its own call, and wraps the map in a
 * gesture, impression or SDK state event with a ScheduleOrderEvent identifier. The base class
 * derives the shared attributes from a ScheduleOrderWorkFlow, the last known driver location, app
 * config and its mutable source field, and sends its own events through sendEvent. The subclass
 * sends through the inherited recordEvent instead. Only AcceptBottomSheet and GoToTripBottomSheet
 * carry an order, so any other workflow, or null, leaves the order attributes null.
 */
package app.analytics.scheduleorder

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.location7.LocationRepo
import app.ralvatix.model.OrderAddress
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import analytics7.EventTracker
import app.ralvatix.model.ScheduleOrder
import app.ralvatix.model.ScheduleOrder.DriverAssignmentType
import app.ralvatix.model.hasRalvaTixDetails
import booking.order.TrimmedOrderDetails

/**
 * Adds the screen-level record methods on top of the base. It keeps its own config reference
 * because the base holds appConfigRepo as private.
 */
class ScheduleOrderAnalytics constructor(
  eventRecorder: EventRecorder2,
  porterLocationRepo: LocationRepo,
  appConfigRepo: AppConfigProvider
) : BaseScheduleOrderAnalytics(eventRecorder, porterLocationRepo, appConfigRepo) {

  companion object

  /**
   * The three cancel pop-up methods and recordSoPopUpViewed send only the shared workflow
   * attributes. They differ only in the event identifier and in whether they send a click or an
   * impression.
   */
  fun recordSOCancelClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelButtonClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow), event))
  }

  fun recordSONegativeClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelFinalCancelButtonClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow), event))
  }

  fun recordSOPositiveClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelKeepItClicked
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow), event))
  }

  fun recordBackClicked(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.BackButtonClicked
    // toMutableMap copies the attributes into a new map but adds nothing, so the event carries the
    // same keys as the other plain calls.
    recordEvent(GestureEvent.ClickEvent(getAttributes(workFlow).toMutableMap(), event))
  }

  fun recordSoPopUpViewed(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCancelRequestPopupViewed
    recordEvent(ImpressionEvent.ViewShownEvent(getAttributes(workFlow), event))
  }

  /**
   * This is the same provider object passed to the base. It is assigned in init so the methods
   * below can read geo_region_id and vehicle_category.
   */
  private val configRepo: AppConfigProvider

  init {
    configRepo = appConfigRepo
  }

  fun recordAcceptOrderButtonClicked(orderWorkFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.OrderAcceptedClicked
    // The config values are read at call time, so they reflect the current app config. This event
    // is sent as a swipe, not a click.
    val eventMap: MutableMap<String, Any?> = getAttributes(orderWorkFlow).toMutableMap()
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
    // waypoint_index is the caller's index stored as an Int. The base's card_position, by
    // contrast, is stringified.
    eventMap["waypoint_index"] = index
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordGoToPickupButtonClicked(orderWorkFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.GoToPickupSwiped
    // The map is passed unchanged because no keys are added.
    val eventMap: Map<String, Any?> = getAttributes(orderWorkFlow)
    recordEvent(GestureEvent.SwipeEvent(eventMap, event))
  }

  fun recordContactCustomerClicked(
    workFlow: ScheduleOrderWorkFlow,
    waypoint: OrderAddress,
    index: Int,
    wayPointType: String
  ) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.CallUserClicked
    // The contact and navigate methods add the same five waypoint keys and differ only in the
    // event identifier. way_point_number is the caller's index as given. The coordinates come from
    // waypoint.location and the address from waypoint.place.
    val eventMap = getAttributes(workFlow).toMutableMap()
    eventMap["way_point_type"] = wayPointType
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
    // expand_flag is sent as the string "true" or "false", not as a Boolean.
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
    // With a null workflow, tab_name, order_id, the schedule dates, fare and waypoint count are
    // null. outstation_flag and is_express are false and order_type is "SPOT". page_name then
    // marks the event as coming from online_screen.
    val attributes: MutableMap<String, Any?> = getAttributes(null).toMutableMap()
    attributes["page_name"] = "online_screen"
    attributes["geo_region_id"] = configRepo.appConfig.geoRegionId
    attributes["vehicle_category"] = configRepo.appConfig.vehicleCategory
    recordEvent(GestureEvent.ClickEvent(attributes, event))
  }

  fun recordPriveRixVisible() {
    // Unlike recordPriveRixClicked, this adds no geo region or vehicle category.
    val attributes = getAttributes(null).toMutableMap()
    attributes["page_name"] = "online_screen"
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoCtaViewed
    recordEvent(ImpressionEvent.ViewShownEvent(attributes, event))
  }

  fun recordScheduleOrderCtaVisible(workFlow: ScheduleOrderWorkFlow) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.ScheduledOrderCtaEnabled
    val eventMap: MutableMap<String, Any?> = getAttributes(workFlow).toMutableMap()
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordScheduleOrderCancelledPopupOkClicked() {
    // A JalmeLorTabs workflow on the Accepted tab is built here so tab_name takes that tab's name.
    // findOrder returns null for this workflow, so no order attributes are filled.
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
    val eventMap: MutableMap<String, Any?> = getAttributes(workFlow).toMutableMap()
    recordEvent(GestureEvent.ClickEvent(eventMap, event))
  }

  fun recordScheduleOrderNotificationReceived(notificationType: String) {
    val event: ScheduleOrderEvent = ScheduleOrderEvent.SoNotificationViewed
    // A notification has no workflow, so the order attributes are null. The event is an SDK state
    // event tagged NOTIFICATION_RECEIVED, with notification_type added.
    val eventMap: MutableMap<String, Any?> = getAttributes(null).toMutableMap()
    eventMap["notification_type"] = notificationType
    recordEvent(SdkEvent.StateEvent(eventMap, "NOTIFICATION_RECEIVED", event))
  }
}

/**
 * Holds the attribute-building logic and the tray and card events, which are sent through
 * sendEvent to the recorder passed in here.
 */
open class BaseScheduleOrderAnalytics(
    private val eventRecorder: EventRecorder2,
    porterLocationRepo: LocationRepo,
    private val appConfigRepo: AppConfigProvider
) : EventTracker(eventRecorder) {
    private val locationRepo = porterLocationRepo
    /**
     * getAttributes copies this value into each map as last_primary_source at call time, and it is
     * null until a caller sets it. recordAlveMexVisible overwrites that key with its own parameter
     * and leaves this field as it is.
     */
    var source : String? = null

    /**
     * A missing order gives "SPOT", because its null assignment type is not DRIVER_PICK. An
     * AcceptBottomSheet order with no newOrderCrn and DRIVER_PICK assignment gives "SCHEDULED",
     * while the same order with a newOrderCrn gives "SPOT".
     */
    private fun orderTypeLabel(workFlow: ScheduleOrderWorkFlow?): String {
        val order = findOrder(workFlow)
        return if (order?.newOrderCrn == null && order?.driverAssignmentType == DriverAssignmentType.DRIVER_PICK) "SCHEDULED"
        else "SPOT"
    }

    /**
     * Only the two bottom-sheet workflows carry an order; every other workflow, and null, gives
     * null.
     */
    private fun findOrder(workFlow: ScheduleOrderWorkFlow?) = when(workFlow){
        is ScheduleOrderWorkFlow.AcceptBottomSheet -> workFlow.order
        is ScheduleOrderWorkFlow.GoToTripBottomSheet -> workFlow.order
        else -> null
    }

    /**
     * The two bottom sheets get fixed labels, JalmeLorTabs uses its current tab's name, and
     * anything else, including null, gives null.
     */
    private fun getTabName(workFlow: ScheduleOrderWorkFlow?) =
            when (workFlow) {
                is ScheduleOrderWorkFlow.AcceptBottomSheet -> "Open"
                is ScheduleOrderWorkFlow.GoToTripBottomSheet -> "Accepted"
                is ScheduleOrderWorkFlow.JalmeLorTabs -> workFlow.currentTab.name
                else -> null
            }

    /**
     * Only recordScheduleOrderClicked uses this; there it decides both order_type and is_express.
     */
    private fun ScheduleOrder.isExpressOrDriverPick() = this.driverAssignmentType == DriverAssignmentType.EXPRESS_OR_DRIVER_PICK

    /**
     * This sends straight to the recorder given to the constructor, not through the inherited
     * recordEvent that the subclass uses.
     */
    private fun sendEvent(event: GestureEvent) {
        eventRecorder.recordEvent(event)
    }

    /**
     * Each call builds a new map, so callers can copy and extend it independently. findOrder is
     * evaluated again for each key, and the location keys are null when the repository has no last
     * location. For example, a GoToTripBottomSheet gives tab_name "Accepted". Its outstation_flag
     * is true only for an OUTSTATION service type, and is_express is true only for
     * EXPRESS_OR_DRIVER_PICK.
     */
    fun getAttributes(workFlow: ScheduleOrderWorkFlow?): Map<String, Any?> {
        return mutableMapOf(
                "tab_name" to getTabName(workFlow),
                "vehicle_type" to appConfigRepo.appConfig.vehicleType,
                "order_id" to findOrder(workFlow)?.scheduleOrderId,
                "scheduled_date" to findOrder(workFlow)?.pickupDate,
                "scheduled_time" to findOrder(workFlow)?.pickupTime,
                "outstation_flag" to (findOrder(workFlow)?.orderServiceType == TrimmedOrderDetails.OrderServiceType.OUTSTATION),
                "number_of_waypoints" to findOrder(workFlow)?.orderAddressDetails?.wayPointInfo?.count,
                "driver_position_long" to locationRepo.lastLocation?.longitude,
                "driver_position_lat" to locationRepo.lastLocation?.latitude,
                "estimated_fare" to findOrder(workFlow)?.fare,
                "order_type" to orderTypeLabel(workFlow),
                "last_primary_source" to source,
                "load_assist_flag" to findOrder(workFlow)?.bookingSourceTag.hasRalvaTixDetails(),
                "dry_run_distance" to findOrder(workFlow)?.orderAddressDetails?.dryRunDistance,
                "is_express" to (findOrder(workFlow)?.driverAssignmentType == DriverAssignmentType.EXPRESS_OR_DRIVER_PICK)
        )
    }

    /**
     * Starts from the workflow attributes, then overwrites the order id, schedule, fare, dry run
     * distance, order_type and is_express with values from the passed order. The event therefore
     * describes that order whatever the workflow holds. Here order_type is "SCHEDULED" for
     * EXPRESS_OR_DRIVER_PICK, a different rule from orderTypeLabel. card_position is stringified,
     * so index 3 gives "3".
     */
    fun recordScheduleOrderClicked(order: ScheduleOrder, index: Int, workFlow: ScheduleOrderWorkFlow) {
        val event = ScheduleOrderEvent.SoCardClicked
        val attributesMap = getAttributes(workFlow).toMutableMap()
        attributesMap["card_position"] = index.toString()
        attributesMap["order_id"] = order.orderId
        attributesMap["scheduled_date"] = order.scheduledDate
        attributesMap["scheduled_time"] = order.scheduledStartTime
        attributesMap["estimated_fare"] = order.totalAmount.amount
        attributesMap["dry_run_distance"] = order.orderAddressDetails.dryRunDistance
        attributesMap["order_type"] = if (order.isExpressOrDriverPick()) "SCHEDULED" else "SPOT"
        attributesMap["is_express"] = order.isExpressOrDriverPick()
        attributesMap["order_id"] = order.orderId
        attributesMap["geo_region_id"] = appConfigRepo.appConfig.geoRegionId
        attributesMap["vehicle_category"] = appConfigRepo.appConfig.vehicleCategory
        sendEvent(GestureEvent.ClickEvent(attributesMap, event))
    }

    fun recordAlveMexRetryClicked(workFlow: ScheduleOrderWorkFlow) {
        val event = ScheduleOrderEvent.RetryClicked
        val attributesMap = getAttributes(workFlow).toMutableMap()
        sendEvent(GestureEvent.ClickEvent(attributesMap, event))
    }

    fun recordAlveMexTabToggled(workFlow: ScheduleOrderWorkFlow) {
        val event = ScheduleOrderEvent.SoTabClicked
        // The map is passed unchanged because no keys are added; it is sent as a toggle event.
        val attributesMap = getAttributes(workFlow)
        sendEvent(GestureEvent.ToggleEvent(attributesMap, event))
    }

    /**
     * For example, orderIDs [12, 34] gives order_count 2 and tray_display_order_id "12,34". A null
     * source gives last_primary_source "Home Page". This parameter shadows the source field.
     */
    fun recordAlveMexVisible(workFlow: ScheduleOrderWorkFlow, orderIDs: List<Int>, source: String?) {
        val lastPrimarySource = source ?: "Home Page"
        val event = ScheduleOrderEvent.SoTrayViewed
        val attributesMap = getAttributes(workFlow).toMutableMap()
        attributesMap["order_count"] = orderIDs.size
        attributesMap["tray_display_order_id"] = orderIDs.joinToString(",")
        attributesMap["last_primary_source"] = lastPrimarySource
        attributesMap["geo_region_id"] = appConfigRepo.appConfig.geoRegionId
        attributesMap["vehicle_category"] = appConfigRepo.appConfig.vehicleCategory
        sendEvent(GestureEvent.ClickEvent(attributesMap, event))
    }

    /**
     * Uses the same order-list keys as recordAlveMexVisible, but adds no source, geo region or
     * vehicle category, and is sent as a swipe.
     */
    fun recordTrayScrollOrder(workFlow: ScheduleOrderWorkFlow, orderIDs: List<Int>){
        val event = ScheduleOrderEvent.SoTrayScrolled
        val attributesMap = getAttributes(workFlow).toMutableMap()
        attributesMap["order_count"] = orderIDs.size
        attributesMap["tray_display_order_id"] = orderIDs.joinToString(",")
        sendEvent(GestureEvent.SwipeEvent(attributesMap, event))
    }

    companion object
}
