package app.analytics.scheduleorder

import analytics.events.GestureEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder
import analytics7.EventTracker
import app.ralvatix.model.ScheduleOrder
import app.ralvatix.model.ScheduleOrder.DriverAssignmentType
import app.ralvatix.model.hasRalvaTixDetails
import booking.order.TrimmedOrderDetails
import app.location7.LocationRepo
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow

/**
 * Builds analytics events for the schedule-order tray and cards. Every event starts from the
 * shared attributes in getAttributes.
 */
open class ScheduleOrderAnalytics(
    private val eventRecorder: EventRecorder,
    porterLocationRepo: LocationRepo,
    private val appConfigRepo: AppConfigProvider
) : EventTracker(eventRecorder) {
    private val locationRepo = porterLocationRepo
    /**
     * Sent as "last_primary_source" by getAttributes. The tray-visible event overwrites that key
     * with its own argument, and this property is left unchanged.
     */
    var source : String? = null

    private fun orderTypeLabel(workFlow: ScheduleOrderWorkFlow?): String {
        val order = findOrder(workFlow)
        // With no order, driverAssignmentType is null rather than DRIVER_PICK, so the label falls
        // back to "SPOT". A non-null newOrderCrn also gives "SPOT".
        return if (order?.newOrderCrn == null && order?.driverAssignmentType == DriverAssignmentType.DRIVER_PICK) "SCHEDULED"
        else "SPOT"
    }

    /**
     * Only Open and Accepted workflows carry an order. For the tabs workflow or null, every
     * order-derived attribute is sent as null.
     */
    private fun findOrder(workFlow: ScheduleOrderWorkFlow?) = when(workFlow){
        is ScheduleOrderWorkFlow.OpenWorkFlow -> workFlow.order
        is ScheduleOrderWorkFlow.AcceptedWorkFlow -> workFlow.order
        else -> null
    }

    /**
     * The tabs workflow reports its current tab's enum name. A null workflow gives a null tab
     * name.
     */
    private fun getTabName(workFlow: ScheduleOrderWorkFlow?) =
            when (workFlow) {
                is ScheduleOrderWorkFlow.OpenWorkFlow -> "Open"
                is ScheduleOrderWorkFlow.AcceptedWorkFlow -> "Accepted"
                is ScheduleOrderWorkFlow.JalmeLorTabs -> workFlow.currentTab.name
                else -> null
            }

    private fun ScheduleOrder.isExpressOrDriverPick() = this.driverAssignmentType == DriverAssignmentType.EXPRESS_OR_DRIVER_PICK

    private fun sendEvent(event: GestureEvent) {
        eventRecorder.recordEvent(event)
    }

    /**
     * Returns a mutable map typed as Map, so callers copy it with toMutableMap before adding keys.
     * "outstation_flag" and "is_express" are false, not null, when there is no order.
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
                "load_assist_flag" to hasRalvaTixDetails(findOrder(workFlow)?.bookingSourceTag),
                "dry_run_distance" to findOrder(workFlow)?.orderAddressDetails?.dryRunDistance,
                "is_express" to (findOrder(workFlow)?.driverAssignmentType == DriverAssignmentType.EXPRESS_OR_DRIVER_PICK)
        )
    }

    /**
     * The card's own order overrides the order-derived keys from the workflow, because those are
     * null for the tabs workflow.
     */
    fun recordScheduleOrderClicked(order: ScheduleOrder, index: Int, workFlow: ScheduleOrderWorkFlow) {
        val event = ScheduleOrderEvent.SoCardClicked
        val attributesMap = getAttributes(workFlow).toMutableMap()
        // Sent as a string, whereas "order_count" in the tray events is sent as an Int.
        attributesMap["card_position"] = index.toString()
        attributesMap["order_id"] = order.orderId
        attributesMap["scheduled_date"] = order.scheduledDate
        attributesMap["scheduled_time"] = order.scheduledStartTime
        attributesMap["estimated_fare"] = order.totalAmount.amount
        attributesMap["dry_run_distance"] = order.orderAddressDetails.dryRunDistance
        // The card event labels the order type from EXPRESS_OR_DRIVER_PICK, not from
        // orderTypeLabel.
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
        // Nothing is added here, so the map is passed on without a copy.
        val attributesMap = getAttributes(workFlow)
        sendEvent(GestureEvent.ToggleEvent(attributesMap, event))
    }

    fun recordAlveMexVisible(workFlow: ScheduleOrderWorkFlow, orderIDs: List<Int>, source: String?) {
        // A null source is reported as "Home Page".
        val lastPrimarySource = source ?: "Home Page"
        val event = ScheduleOrderEvent.SoTrayViewed
        val attributesMap = getAttributes(workFlow).toMutableMap()
        attributesMap["order_count"] = orderIDs.size
        // Ids are joined with a bare comma, so [12, 7] gives "12,7". An empty list gives "" with
        // "order_count" 0.
        attributesMap["tray_display_order_id"] = orderIDs.joinToString(",")
        attributesMap["last_primary_source"] = lastPrimarySource
        attributesMap["geo_region_id"] = appConfigRepo.appConfig.geoRegionId
        attributesMap["vehicle_category"] = appConfigRepo.appConfig.vehicleCategory
        sendEvent(GestureEvent.ClickEvent(attributesMap, event))
    }

    fun recordTrayScrollOrder(workFlow: ScheduleOrderWorkFlow, orderIDs: List<Int>){
        val event = ScheduleOrderEvent.SoTrayScrolled
        val attributesMap = getAttributes(workFlow).toMutableMap()
        attributesMap["order_count"] = orderIDs.size
        attributesMap["tray_display_order_id"] = orderIDs.joinToString(",")
        sendEvent(GestureEvent.SwipeEvent(attributesMap, event))
    }

    companion object
}
