/*
 * Records analytics for the trip waypoint screen: clicks, swipes and view impressions, most of
 * them carrying one shared attribute map built from the current order state, the app config, the
 * driver's last known location, and the vicinity and schedule details fixed at construction. The
 * main swipe enters through trackPrimaryActionBtnClick. It branches on waypoint type, then on
 * order state subtype and vicinity variant, to choose an event name. Some branches also fire a
 * platform nudge, and the end-trip branch sends a second, string-only copy of the attributes with
 * a driver uuid to another tracker. The tax training video tracker is built on first use and
 * shares this class's recorder and context.
 */
package app.analytics.events

import `in`.porter.driverapp.shared.entities.appconfig.TaxTrainingInfoScreens
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import app.analytics6.AnalyticsEvent
import app.analytics6.EventTracker
import attribution.AttributionEventTracker
import audit2.AuditTokenProvider
import com.soywiz.klock.DateTime
import analytics3.AppConfigProvider
import analytics.events.GestureEvent.ClickEvent
import analytics.events.GestureEvent.SwipeEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import app.evterel.EvteRelVideoTracker
import language.LocaleManager
import app.location7.LocationRepo
import nudge3.PlatformNudgeManager
import app.analytics.events.AnalyticsEvent.ClientOrderActivityClicked
import app.analytics.events.AnalyticsEvent.FragmentOrderV2NavigateIconImageView
import app.analytics.events.AnalyticsEvent.OnTripLocationClicked
import app.analytics.events.AnalyticsEvent.OrderInstructionActivityClicked
import app.analytics.events.AnalyticsEvent.OrderInstructionScreenViewed
import app.analytics.events.AnalyticsEvent.EvbeNiaScreenRendered
import app.analytics.events.AnalyticsEvent.PrimaryActionButtonSwiped
import app.analytics.events.AnalyticsEvent.TimerViewed
import app.analytics.events.AnalyticsEvent.TripDetailsButtonClicked
import app.analytics.events.AnalyticsEvent.CyleLiaBannerShown
import app.analytics.events.AnalyticsEvent.WaitingTimeBreached
import app.analytics.events.AnalyticsEvent.WaitingTimeMediaButtonClicked
import orderdetails2.ScheduleOrderDetails
import analytics10.Screen
import analytics7.EventTracker as BaseEventTracker
import analytics7.EventRecorder2 as EventRecorder

/**
 * The default featureContext names the current and new screens; it goes both to the base tracker
 * and to the video tracker. orderCrn, vicinityInfo and scheduleOrderDetails stay fixed for the
 * life of the instance, so each event reflects the values given at construction.
 */
class EvbeNiaAnalyticsV2(
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder,
    featureContext: Map<String, Any>                               = mapOf(
        "current_screen"   to "order_waypoint_screen",
        "new_screen_name" to "driver_trip"
    ),
    private val appConfigRepo: AppConfigProvider,
    private val orderCrn: String,
    private val porterLocationRepo: LocationRepo,
    private val appLanguageRepository: LocaleManager,
    private val vicinityInfo: OrderFlowState.OrderState.VicinityState,
    private val scheduleOrderDetails: ScheduleOrderDetails?,
    private val attributionEventTracker: AttributionEventTracker,
    private val eventTracker: EventTracker,
    private val getDriverUUid: AuditTokenProvider
) : BaseEventTracker(eventRecorder, featureContext) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * tracker, which later reads reuse.
     */
    private val taxTrainingInfoAnalyticsLazy = lazy {
        createTaxTrainingInfoAnalytics(
            eventRecorder = eventRecorder,
            featureContext = featureContext
        )
    }
    val taxTrainingInfoAnalytics by taxTrainingInfoAnalyticsLazy

    companion object {

        /**
         * Builds the video tracker with Screen.ORDER as its product flow and the same
         * featureContext as its common attributes, so its events carry this screen's context.
         */
        private fun createTaxTrainingInfoAnalytics(
            eventRecorder: EventRecorder,
            featureContext: Map<String, Any>
        ): EvteRelVideoTracker {
            return EvteRelVideoTracker(
                eventRecorder = eventRecorder,
                productFlow   = Screen.ORDER,
                commonAttributes   = featureContext
            )
        }
    }

    /**
     * orderCrn goes under both trip_id and order_id, and location_type holds the waypoint id. The
     * driver position entries are null when the location repo has no last location.
     * waiting_time_enabled is true for any VicinityInfo subtype. is_gst_banner_displayed only
     * checks whether the config lists the START_TRIP screen, whatever the current waypoint is. The
     * app config is read on each call, so later config changes show up in later events.
     */
    private fun buildEventAttributes(
        orderState: OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        isElviRexOrder: Boolean?,
        isAttachedAsMideTia: Boolean
    ): Map<String, Any?> {
        return mapOf(
            "waypoint_type" to orderState.waypoint.type.name,
            "location_type" to orderState.waypoint.id,
            "trip_id" to orderCrn,
            "order_id" to orderCrn,
            "order_waypoint_screen_rendered" to waypointScreenName(orderState),
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
            "vehicle_type" to appConfigRepo.appConfig.vehicleType,
            "trip_locations_info" to mapOf(
                "lat" to orderState.waypoint.locationDetails.place.location.latitude,
                "long" to orderState.waypoint.locationDetails.place.location.longitude,
                "address" to orderState.waypoint.locationDetails.place.fullAddress
            ),
            "driver_position_long" to porterLocationRepo.lastLocation?.longitude,
            "driver_position_lat" to porterLocationRepo.lastLocation?.latitude,
            "order_type" to if (isDummyOrder) "dummy_order" else "normal_order",
            "waiting_time_enabled" to (vicinityInfo is OrderFlowState.OrderState.VicinityState.VicinityInfo),
            "is_proof_of_delivery_order" to isElviRexOrder,
            "is_chainable" to isAttachedAsMideTia,
            "booking_type" to (if (scheduleOrderDetails != null) "Schedule" else "Spot"),
            "schedule_order_id" to scheduleOrderDetails?.scheduleOrderId,
            "is_gst_banner_displayed" to appConfigRepo.appConfig.screensShowingTaxTrainingInfo.contains(
                TaxTrainingInfoScreens.START_TRIP
            )
        )
    }

    /**
     * The when over waypoint type has no else branch, so adding a waypoint type makes this fail to
     * compile until it is handled. For example, START with ArrivedAtPickupWaypoint gives
     * arrived_at_pickup_screen, START with GoingToWaypoint gives start_trip_screen, and MIDDLE
     * gives mid_trip_screen for every state.
     */
    private fun waypointScreenName(orderState: OrderFlowState.OrderState): String{
        return when(orderState.waypoint.type){
            EvbeNia.WaypointType.START-> {
                when(orderState){
                    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint-> "arrived_at_pickup_screen"
                    else -> "start_trip_screen"
                }
            }
            EvbeNia.WaypointType.MIDDLE -> "mid_trip_screen"
            EvbeNia.WaypointType.END -> {
                when(orderState){
                    is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint -> "arrived_at_drop_screen"
                    else -> "end_trip_screen"
                }
            }
        }
    }

    /**
     * An arrived-at-mid state records arrived_at_waypoint_swiped and fires a nudge. A going state
     * records continue_trip_swiped only when the vicinity is a VicinityInfo with a non-null mid
     * waypoint radius; otherwise it records reached_waypoint. Any other state records nothing.
     */
    private fun trackMidTripSwiped(
        orderState: OrderFlowState.OrderState,
        isAttachedAsMideTia: Boolean
    ) {
        when (orderState) {
            is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState -> {
                trackArrivedAtWaypoint(
                    orderState = orderState,
                    eventName = "arrived_at_waypoint_swiped",
                    isAttachedAsMideTia = isAttachedAsMideTia
                )
            }

            is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint -> {
                trackWaypointEvent(
                    orderState,
                    if (vicinityInfo is OrderFlowState.OrderState.VicinityState.VicinityInfo && vicinityInfo.vicinityMidWaypointRadius != null) "continue_trip_swiped" else "reached_waypoint",
                    isAttachedAsMideTia = isAttachedAsMideTia
                )
            }
            else -> {}
        }
    }

    /**
     * Sends null for the proof-of-delivery flag and false for chaining. It records the swipe
     * before firing the ARRIVED_AT_DROP nudge.
     */
    private fun trackArrivedAtDrop(
        orderState : OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        eventName: String
    ){
        val primaryActionTapped = PrimaryActionButtonSwiped(eventName)
        val eventAttributes = buildEventAttributes(orderState,isDummyOrder,null,false)
        recordEvent(event = SwipeEvent(eventAttributes,primaryActionTapped))
        platformNudgeManager.triggerEvent("ARRIVED_AT_DROP")
    }



    /**
     * Always reports the order as a normal order, because isDummyOrder is hard-coded to false
     * here.
     */
    private fun trackArrivedAtWaypoint(
        orderState: OrderFlowState.OrderState,
        eventName: String,
        isAttachedAsMideTia: Boolean
    ) {
        val primaryActionTapped = PrimaryActionButtonSwiped(eventName = eventName)
        val eventAttributes = buildEventAttributes(
            orderState = orderState,
            isDummyOrder = false,
            isElviRexOrder = null,
            isAttachedAsMideTia = isAttachedAsMideTia
        )
        recordEvent(event = SwipeEvent(eventAttributes, primaryActionTapped))
        platformNudgeManager.triggerEvent("ARRIVED_AT_WAYPOINT")
    }

    /**
     * Works like trackArrivedAtDrop but fires the ARRIVED_AT_PICKUP nudge; chaining is always
     * reported as false.
     */
    private fun trackArrivedAtPickup(
        orderState: OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        eventName: String
    ) {
        val primaryActionTapped = PrimaryActionButtonSwiped(eventName)
        val eventAttributes = buildEventAttributes(
            orderState,
            isDummyOrder,
            null,
            false
        )
        recordEvent(
            event = SwipeEvent(
                eventAttributes,
                primaryActionTapped
            )
        )
        platformNudgeManager.triggerEvent("ARRIVED_AT_PICKUP")
    }

    /**
     * The waiting time keys are added only when totalWaitingTime is non-null, and a missing billed
     * time becomes the integer 0. For example, total 12.5 with billed null gives
     * total_waiting_time 12.5 and billed_waiting_time 0, while a null total adds neither key. The
     * swipe is recorded first, then the same attributes go on to trackEndTripSwiped.
     */
    private suspend fun trackEndTripSwipedEvent(
        orderState: OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        isElviRexOrder: Boolean,
        totalWaitingTime: Float?,
        billedWaitingTime: Float?,
        isAttachedAsMideTia: Boolean
    ) {
        var eventAttributes = buildEventAttributes(
            orderState, isDummyOrder, isElviRexOrder, isAttachedAsMideTia
        ).toMutableMap().apply {
            totalWaitingTime?.let {
                putAll(
                    mapOf(
                        "total_waiting_time" to it,
                        "billed_waiting_time" to (billedWaitingTime ?: 0)
                    )
                )
            }
        }.toMap()

        val primaryActionTapped = PrimaryActionButtonSwiped(eventName = "end_trip_swiped")
        recordEvent(event = SwipeEvent(eventAttributes, primaryActionTapped))
        trackEndTripSwiped(isDummyOrder, eventAttributes, orderState)
    }

    /**
     * The filter drops booleans, numbers, nulls and the nested trip_locations_info map, including
     * the waiting times. String entries such as trip_id, order_id, geo_region_id, booking_type and
     * the screen name stay.
     */
    private suspend fun trackEndTripSwiped(
        isDummyOrder: Boolean,
        eventAttributes: Map<String, Any?>,
        orderState: OrderFlowState.OrderState

    ) {
        // Only string-valued attributes are forwarded to the event tracker
        val stringParamsValue = eventAttributes.filterValues { it is String }.mapValues { it.value as String }

        // putAll overwrites order_type with the value it already had. It also adds uuid, which
        // comes from getDriverUUid.
        val finalEventAttributes = stringParamsValue.toMutableMap().apply {
            putAll(mapOf(
                "order_type" to if (isDummyOrder) "dummy_order" else "normal_order",
                "uuid" to getDriverUUid()
            ))
        }


        // The screen name is worked out again from orderState and passed as a separate argument,
        // not read from the filtered map.
        eventTracker.recordEvent(
            AnalyticsEvent.EndTripSwiped,
            finalEventAttributes,
            waypointScreenName(orderState)
        )
    }

    /**
     * For ArrivedAtDropWaypoint, a V1 vicinity records arrived_at_drop_swiped and a V2 vicinity
     * records arrived_swiped; any other vicinity records nothing. That branch ignores the
     * proof-of-delivery flag, waiting times and chaining. A going state takes the full end-trip
     * path, and every other state records nothing.
     */
    private suspend fun trackEndWaypointSwiped(
        orderState: OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        isElviRexOrder: Boolean,
        totalWaitingTime: Float?,
        billedWaitingTime: Float?,
        isAttachedAsMideTia: Boolean
    ){
        if(orderState is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint) {
            when(vicinityInfo){
                is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1 -> {
                    trackArrivedAtDrop(orderState,isDummyOrder,"arrived_at_drop_swiped")
                }
                is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2->{
                    trackArrivedAtDrop(orderState,isDummyOrder,"arrived_swiped")
                }
                else -> {}
            }
        } else if (orderState is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint){
            trackEndTripSwipedEvent(
                orderState = orderState,
                isDummyOrder = isDummyOrder,
                isElviRexOrder = isElviRexOrder,
                totalWaitingTime = totalWaitingTime,
                billedWaitingTime = billedWaitingTime,
                isAttachedAsMideTia = isAttachedAsMideTia
            )
        }
    }

    /**
     * A plain swipe with no nudge. It always reports a normal order and a null proof-of-delivery
     * flag.
     */
    private fun trackWaypointEvent(
        orderState: OrderFlowState.OrderState, eventName: String, isAttachedAsMideTia: Boolean
    ) {
        val primaryActionTapped = PrimaryActionButtonSwiped(eventName = eventName)
        val eventAttributes = buildEventAttributes(
            orderState, false, null, isAttachedAsMideTia
        )
        recordEvent(event = SwipeEvent(eventAttributes, primaryActionTapped))
    }

    /**
     * Same as trackWaypointEvent but keeps the caller's dummy flag; it fires no nudge either.
     */
    private fun trackStartOrContinueTripSwiped(
        orderState: OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        eventName: String,
        isAttachedAsMideTia: Boolean
    ) {
        val primaryActionTapped = PrimaryActionButtonSwiped(eventName)
        val eventAttributes = buildEventAttributes(
            orderState, isDummyOrder, null, isAttachedAsMideTia
        )
        recordEvent(
            event = SwipeEvent(
                eventAttributes, primaryActionTapped
            )
        )
    }

    /**
     * At pickup, V1 records arrived_at_pickup_swiped and V2 records start_trip_swiped, both with a
     * nudge; other vicinities record nothing. While going, V2 records continue_trip_swiped, and V1
     * or any other vicinity records start_trip_swiped. Other states record nothing.
     */
    private fun trackStartTripSwiped(
        orderState: OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        isAttachedAsMideTia: Boolean
    ) {
        when (orderState) {
            is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint -> {
                when (vicinityInfo) {
                    is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1 -> {
                        trackArrivedAtPickup(
                            orderState,
                            isDummyOrder,
                            "arrived_at_pickup_swiped"
                        )
                    }
                    is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2->{
                        trackArrivedAtPickup(
                            orderState,
                            isDummyOrder,
                            "start_trip_swiped"
                        )
                    }
                    else -> {}
                }
            }
            is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint -> {
                when (vicinityInfo) {
                    is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1 -> {
                        trackStartOrContinueTripSwiped(
                            orderState,
                            isDummyOrder,
                            "start_trip_swiped",
                            isAttachedAsMideTia
                        )
                    }
                    is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2 -> {
                        trackStartOrContinueTripSwiped(
                            orderState,
                            isDummyOrder,
                            "continue_trip_swiped",
                            isAttachedAsMideTia
                        )
                    }
                    else -> {
                        trackStartOrContinueTripSwiped(
                            orderState,
                            isDummyOrder,
                            "start_trip_swiped",
                            isAttachedAsMideTia
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Carries only the activity type and the client order id, without the shared attributes. A
     * null externalOrderId is sent as a null value.
     */
    fun trackClientOrderIdExpanded(isExpanded: Boolean, externalOrderId: String?) {
        recordEvent(
            ClickEvent(
                mapOf(
                    "activity_type" to if (isExpanded) "see_more" else "see_less",
                    "client_order_id" to externalOrderId
                ), ClientOrderActivityClicked
            )
        )
    }

    /**
     * Uses default flags: normal order, no proof-of-delivery value, not chained.
     */
    fun trackCurrentLocationClicked(orderState: OrderFlowState.OrderState) {
        val eventAttributes = buildEventAttributes(orderState, false, null, false)
        recordEvent(ClickEvent(eventAttributes, OnTripLocationClicked))
    }

    /**
     * Built the same way as trackCurrentLocationClicked, but reported under the navigate icon
     * event.
     */
    fun trackNavigationBtnClick(orderState: OrderFlowState.OrderState) {
        val eventAttributes = buildEventAttributes(orderState, false, null, false)
        recordEvent(ClickEvent(eventAttributes, FragmentOrderV2NavigateIconImageView))
    }

    /**
     * Same attribute shape as trackClientOrderIdExpanded, but reported under the instruction
     * activity event.
     */
    fun trackOrderInstructionTextExpanded(isExpanded: Boolean, externalOrderId: String?) {
        recordEvent(
            ClickEvent(
                mapOf(
                    "activity_type" to if (isExpanded) "see_more" else "see_less",
                    "client_order_id" to externalOrderId
                ), OrderInstructionActivityClicked
            )
        )
    }

    /**
     * Uses the orderId argument, not orderCrn, for order_id.
     */
    fun trackOrderInstructionsCardViewed(orderId: String, externalOrderId: String?) {
        recordEvent(
            ViewShownEvent(
                mapOf(
                    "order_id" to orderId,
                    "client_order_id" to externalOrderId
                ), OrderInstructionScreenViewed
            )
        )
    }

    /**
     * Shares the default-flag attribute map with the click handlers above.
     */
    fun trackEvbeNiaScreenRendered(orderState: OrderFlowState.OrderState) {
        val eventAttributes = buildEventAttributes(orderState, false, null, false)
        recordEvent(ViewShownEvent(eventAttributes, EvbeNiaScreenRendered))
    }

    /**
     * Entry point for the primary swipe. It is suspend because the END branch can fetch the uuid
     * and record to the second tracker. isAttachedAsChained is passed down as isAttachedAsMideTia.
     * The waiting times matter only on the END branch with a going state, and both default to
     * null, which leaves them out.
     */
    suspend fun trackPrimaryActionBtnClick(
        orderState: OrderFlowState.OrderState,
        isDummyOrder: Boolean,
        isElviRexOrder: Boolean,
        totalWaitingTime: Float? = null,
        billedWaitingTime: Float? = null,
        isAttachedAsChained: Boolean
    ) {
        when (orderState.waypoint.type) {
            EvbeNia.WaypointType.START -> trackStartTripSwiped(
                orderState,
                isDummyOrder,
                isAttachedAsChained
            )

            EvbeNia.WaypointType.MIDDLE -> trackMidTripSwiped(
                orderState,
                isAttachedAsChained
            )

            EvbeNia.WaypointType.END -> trackEndWaypointSwiped(
                orderState = orderState,
                isDummyOrder = isDummyOrder,
                isElviRexOrder = isElviRexOrder,
                totalWaitingTime = totalWaitingTime,
                billedWaitingTime = billedWaitingTime,
                isAttachedAsMideTia = isAttachedAsChained
            )
        }
    }

    /**
     * Sends only the order id and a fixed source value, with none of the shared attributes.
     */
    fun trackCyleLiaBannerShown(orderId: String) {
        recordEvent(
            ViewShownEvent(
                mapOf(
                    "order_id" to orderId,
                    "source" to "before_end_trip"
                ),
                eventIdentifiers = CyleLiaBannerShown
            )
        )
    }

    /**
     * Recorded as a view impression with the default-flag shared attributes.
     */
    fun trackWaitingTimeBreached(orderState: OrderFlowState.OrderState) {
        val attributes = buildEventAttributes(orderState, false, null, false)
        recordEvent(ViewShownEvent(attributes, WaitingTimeBreached))
    }

    /**
     * The locale is fetched with a suspend call before anything is recorded. Play and pause set
     * different timestamp keys. For example, isPlaying true adds action_taken play and start_time
     * as unix milliseconds in a string, with no end_time, while false adds pause and end_time
     * instead.
     */
    suspend fun trackWaitingTimeMediaButtonClicked(
        state: OrderFlowState.OrderState, audioUrl: String, isPlaying: Boolean
    ) {
        val attributes = buildEventAttributes(state, false, null, false).toMutableMap().apply {
            put("media_language", appLanguageRepository.getAppLocaleSuspended().toString())
            put("media_name", audioUrl)
            if (isPlaying) {
                put("action_taken", "play")
                put("start_time", DateTime.now().unixMillisLong.toString())
            } else {
                put("action_taken", "pause")
                put("end_time", DateTime.now().unixMillisLong.toString())
            }
            put("media_type", "audio")
        }
        recordEvent(ClickEvent(attributes, WaitingTimeMediaButtonClicked))
    }

    /**
     * An impression with default-flag attributes, recorded under the timer event.
     */
    fun trackWaitingTimerShown(orderState: OrderFlowState.OrderState) {
        val attributes = buildEventAttributes(orderState, false, null, false)
        recordEvent(ViewShownEvent(attributes, TimerViewed))
    }

    /**
     * A click with default-flag attributes, recorded under the trip details button event.
     */
    fun trackGalviVioClicked(state: OrderFlowState.OrderState) {
        val attributes = buildEventAttributes(state, false, null, false)
        recordEvent(ClickEvent(attributes, TripDetailsButtonClicked))
    }

}
