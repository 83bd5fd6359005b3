/*
 * Records analytics events for the order-notification flow. Every event goes through recordEvent2,
 * which always sends it to the analytics tracker and also sends it to the inherited state-event
 * recorder when a feature flag allows. Most public methods start a coroutine on the application
 * with an IO dispatcher and return at once, so the caller never waits for the write and nothing
 * fixes the order in which events from separate calls arrive. Notification events join a shared
 * attribute map from getCommonFAAttributes with event-specific extras. The one mutable field, the
 * overlay-permission flag, is written only by maybeRecordOrderNotificationReceived and read by
 * every later shared map.
 */
package app.order

import analytics.events.SdkEvent.StateEvent
import analytics.events.EventIdentifiers
import analytics5.AnalyticsTracker
import analytics5.JsonMapper
import analytics5.VpnDetector
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.dispatchers.DispatcherProvider
import app.order.OrderNotificationEvent.*
import app.permission3.OverlayPermissionChecker
import com.zenrevan.android.driverapp.model.notifications.NewMideTiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import root.config.FeatureFlags2 as FeatureFlags

/**
 * This class will be responsible for tracking the analytics events that are related
 * to the order execution flow. This includes the events that are triggered when a
 * new order notification is received etc
 */
class OrderNotificationAnalytics(
    private val application: MainApplication,
    private val getCurrentState: Provider<GetCurrentState>,
    private val objectMapper: JsonMapper,
    private val isVPNConnected: Provider<VpnDetector>,
    private val analyticsManager: AnalyticsTracker,
    private val featureFlagManager: FeatureFlags,
    private val isSystemAlertWindowPermissionGranted: Provider<OverlayPermissionChecker>,
    eventRecorder: EventRecorder2
) : EventTracker(eventRecorder) {

    companion object : LoggerProvider

    // Overlay permission state captured when a notification arrives, reported as "uri"
    private var systemAlertWindowGranted = false

    /**
     * Any Throwable the mapper raises for a malformed or null string becomes null.
     * maybeRecordOrderNotificationReceived then returns without recording anything, so bad
     * payloads never crash its coroutine.
     */
    private suspend fun deserializeNotification(notificationStr: String?): Notification? {
        return try {
            objectMapper.fromString(notificationStr, Notification::class.java)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Builds the attributes shared by notification events. The current state and the app state are
     * read fresh on each call, so two events for the same notification can carry different "state"
     * or "parent_order_id" values if the state changes between them.
     */
    private suspend fun OrderNotification.getCommonFAAttributes(): Map<String, String> {
        val currentState = getCurrentState.get().invoke()
        val appState = application.getAppState()
        // "source" is chosen by subtype: NewOrderNotification gives "newOrder",
        // UpdateOrderNotification gives "updateOrder", and any other OrderNotification, such as
        // NewMideTiaNotification, gives "mideTia". "key" holds isNewAcceptScreenFlow only for new
        // orders and "nan" otherwise. "uri" stays "false" until
        // maybeRecordOrderNotificationReceived has run at least once.
        return mapOf(
            "new_order_id" to orderId,
            "state" to currentState.str,
            "sent_ts" to sentTs.toString(),
            "expiry_ts" to expiryTs.toString(),
            "type" to serviceName,
            "tag" to bundleUUID,
            "source" to when (this) {
                is NewOrderNotification -> "newOrder"
                is UpdateOrderNotification -> "updateOrder"
                else -> "mideTia"
            },
            "parent_order_id" to appState.getOrderId(),
            "key" to when (this) {
                is NewOrderNotification -> this.isNewAcceptScreenFlow().toString()
                else -> "nan"
            },
            "uri" to systemAlertWindowGranted.toString()
        )
    }

    /**
     * Only NewOrderNotification and UpdateOrderNotification count. NewMideTiaNotification
     * does not.
     */
    private fun Notification.isNewOrUpdateNotification(): Boolean {
        // This is the gate in recordOrderNotificationACKCalled and recordPassToMainActivity, the
        // only two gated events that also accept update notifications; the other gated methods
        // accept new orders alone.
        return this is NewOrderNotification || this is UpdateOrderNotification
    }

    /**
     * Sends one event to up to two sinks. The StateEvent is built on every call, but the inherited
     * recordEvent receives it only while isOrderEventAnalyticsEnabled returns true.
     */
    internal suspend fun recordEvent2(
        eventName: String,
        attrs: Map<String, String>,
        eventIdentifiers: EventIdentifiers
    ) {
        val orderEvent = StateEvent(attrs, eventName, eventIdentifiers)
        if (featureFlagManager.isOrderEventAnalyticsEnabled()) {
            recordEvent(orderEvent)
        }
        // This runs whatever the flag says, so turning the flag off stops only the state-event
        // stream and never the tracker stream.
        analyticsManager.recordAnalyticsEvent(eventName, attrs)
    }

    /**
     * For example, orderId "A1", step "order_api_ack_call" and serviceName "X" give "Order
     * Notification-> A1,step: order_api_ack_call,type: X".
     */
    private fun OrderNotification.describe(step: String): String {
        return "Order Notification-> ${orderId},step: $step,type: ${serviceName}"
    }

    /**
     * This is the usual path for notification events: it writes a log line and then records the
     * event with the shared attributes plus extras.
     */
    private suspend fun OrderNotification.recordOrderNotificationEvent(
        eventName: String,
        eventIdentifiers: EventIdentifiers,
        attrs: Map<String, String> = mapOf(),
    ) {
        // The message is passed as a lambda, so describe is only evaluated when the logger uses
        // it.
        logger.info(message = { describe(eventName) }, tag = "OrderNotificationAnalytics")
        // With map plus, keys from attrs replace equal keys from the shared map. An extra named
        // "state" would override the current state value.
        recordEvent2(
            eventName = eventName,
            attrs = getCommonFAAttributes() + attrs,
            eventIdentifiers = eventIdentifiers
        )
    }

    /**
     * This is the entry point for a raw notification payload. All work, including deserialization,
     * happens inside the launched coroutine, so the caller never blocks on parsing.
     */
    fun maybeRecordOrderNotificationReceived(notificationStr: String?) {
        application.launch(Dispatchers.IO) {
            // The permission is read before the payload is parsed. The shared "uri" flag therefore
            // updates even when the string fails to parse or the notification type is filtered out
            // below.
            systemAlertWindowGranted = isSystemAlertWindowPermissionGranted.get().invoke()
            val notification = deserializeNotification(notificationStr) ?: return@launch
            // Only new orders and NewMideTiaNotification pass this check; UpdateOrderNotification
            // and every other type record nothing here.
            if (notification !is NewOrderNotification && notification !is NewMideTiaNotification) return@launch

            // The flag is read once, before the attribute map is built, and then feeds the
            // visibility check below.
            val hasAddressTitleNAVImprovementEnabled =
                featureFlagManager.isAcceptScreenAddressTitleEnabled()
            (notification as OrderNotification).recordOrderNotificationEvent(
                eventName = "new_order_notification_received",
                eventIdentifiers = EventNewOrderNotificationReceived,
                attrs = mutableMapOf<String, String>().apply {
                    // network_type holds the VPN detector's result as "true" or "false", not a
                    // network kind.
                    put("network_type", isVPNConnected.get().invoke().toString())
                    // Any null in the chain reaches let as null, and isNullOrBlank treats it as
                    // absent. For example, with the flag on and a pickup title of "   ", the
                    // result is false, which is sent as "No". With the flag off, the result is
                    // always false.
                    val isAddressTitleVisible = hasAddressTitleNAVImprovementEnabled &&
                        (notification as? NewOrderNotification)?.acceptOrderDetail?.addresses?.pickUp?.addressTitle.let { !it.isNullOrBlank() }
                    // Chained-order notifications get no is_address_title_visible key at all,
                    // rather than "No".
                    if (notification is NewOrderNotification) {
                        put("is_address_title_visible", if (isAddressTitleVisible) "Yes" else "No")
                    }
                }
            )
        }
    }

    /**
     * The four overlay-flow methods call recordEvent2 directly with only the shared attributes.
     * Unlike recordOrderNotificationEvent, they write no log line.
     */
    fun recordAcceptOverlayFlowAttached(notification: OrderNotification) {
        application.launch(DispatcherProvider.ioDispatcher) {
            recordEvent2(
                eventName = "accept_overlay_flow_attached",
                attrs = notification.getCommonFAAttributes(),
                eventIdentifiers = EventOrderOverlayFlowAttached
            )
        }
    }

    /**
     * This follows the same pattern as recordAcceptOverlayFlowAttached and differs only in event
     * name and identifier.
     */
    fun recordAcceptOverlayFlowInvoke(notification: OrderNotification) {
        application.launch(DispatcherProvider.ioDispatcher) {
            recordEvent2(
                eventName = "accept_overlay_flow_invoke",
                attrs = notification.getCommonFAAttributes(),
                eventIdentifiers = EventOrderOverlayFlowInvoked
            )
        }
    }

    fun recordAcceptOverlayFlowRouterSuccess(notification: OrderNotification) {
        application.launch(DispatcherProvider.ioDispatcher) {
            recordEvent2(
                eventName = "accept_overlay_flow_router_success",
                attrs = notification.getCommonFAAttributes(),
                eventIdentifiers = EventOrderOverlayFlowRouterSuccess
            )
        }
    }

    fun recordAcceptOverlayFlowStart(notification: OrderNotification) {
        application.launch(DispatcherProvider.ioDispatcher) {
            recordEvent2(
                eventName = "accept_overlay_flow_start",
                attrs = notification.getCommonFAAttributes(),
                eventIdentifiers = EventOrderOverlayFlowStart
            )
        }
    }

    /**
     * This goes through recordOrderNotificationEvent, so it is logged and carries the shared
     * attributes with no extras.
     */
    fun recordAcknowledNotificationForNewAcceptOrder(notification: OrderNotification) {
        application.launch(DispatcherProvider.ioDispatcher) {
            notification.recordOrderNotificationEvent(
                eventName = "ack_new_order_notification_v2",
                eventIdentifiers = EventAckNewOrderNotificationV2
            )
        }
    }

    /**
     * This is a suspend call that records in the caller's coroutine rather than launching. It
     * sends only the id and the state, so it needs no notification object and skips the app-state
     * and permission fields.
     */
    suspend fun recordActivityDestroyEvent(orderId: String) {
        val currentState = getCurrentState.get().invoke()
        val otherDetails = mapOf(
            "new_order_id" to orderId,
            "state" to currentState.str
        )
        recordEvent2(
            eventName = "activity_destroy_in_order",
            attrs = otherDetails,
            eventIdentifiers = EventActivityDestroyInOrder
        )
    }

    /**
     * This has no type gate and no extras; any OrderNotification is logged and recorded with the
     * shared attributes.
     */
    fun recordAlreadyOnMideTia(notification: OrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "already_on_chained_order",
                eventIdentifiers = EventAlreadyOnMideTia
            )
        }
    }

    fun recordAttachAcceptOrderLayout(orderNotification: OrderNotification) {
        application.launch(Dispatchers.IO) {
            orderNotification.recordOrderNotificationEvent(
                eventName = "order_attach_accept_order",
                eventIdentifiers = EventOrderAttachAcceptOrder
            )
        }
    }

    /**
     * The reason is chosen synchronously before the launch: true gives "phone_locked" and false
     * gives "permission_not_granted".
     */
    fun recordCanNotShowOverlay(phoneIsLocked: Boolean) {
        val failureSource = if (phoneIsLocked) {
            "phone_locked"
        } else {
            "permission_not_granted"
        }
        application.launch(DispatcherProvider.ioDispatcher) {
            // The named argument reason calls the recordCanNotShowOverlay overload that takes a
            // reason string, not this Boolean version.
            recordCanNotShowOverlay(reason = failureSource)
        }
    }

    /**
     * The type check runs before the launch, so for anything other than a new order no coroutine
     * starts and nothing is recorded.
     */
    fun recordDuplicateOrderNotification(notification: Notification) {
        if (notification is NewOrderNotification) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "order_duplicate_notification",
                    eventIdentifiers = EventOrderDuplicateNotification
                )
            }
        }
    }

    /**
     * This suspends in the caller's coroutine. sent_ts is sent as the decimal string of the Long,
     * for example 1700 becomes "1700".
     */
    suspend fun recordForceGoOfflineApiCallInvoke(orderId: String, sentTs: Long) {
        val currentState = getCurrentState.get().invoke()
        val extraAttributes = mapOf(
            "new_order_id" to orderId,
            "state" to currentState.str,
            "sent_ts" to sentTs.toString()
        )
        recordEvent2(
            eventName = "force_go_offline_api_call_invoke",
            attrs = extraAttributes,
            eventIdentifiers = EventForceGoOfflineApiCallInvoke
        )
    }

    /**
     * success selects both the event name and the identifier. "reason" is always sent, so on
     * success or with no failure text it is the empty string.
     */
    suspend fun recordForceGoOfflineApiCallResult(
        success: Boolean,
        orderId: String,
        failureReason: String = ""
    ) {
        val currentState = getCurrentState.get().invoke()
        val extraAttrs = mapOf(
            "new_order_id" to orderId,
            "state" to currentState.str,
            "reason" to failureReason
        )
        recordEvent2(
            eventName = if (success) {
                "force_go_offline_api_call_success"
            } else {
                "force_go_offline_api_call_failure"
            },
            attrs = extraAttrs,
            eventIdentifiers = if (success) {
                EventForceGoOfflineApiCallSuccess
            } else {
                EventForceGoOfflineApiCallFailure
            }
        )
    }

    /**
     * This sends the same three keys as recordForceGoOfflineApiCallInvoke, but takes orderId and
     * sentTs from the notification.
     */
    suspend fun recordForceGoOfflineInvokeEvent(notification: OrderNotification) {
        val currentState = getCurrentState.get().invoke()
        val extraAttributes = mapOf(
            "new_order_id" to notification.orderId,
            "state" to currentState.str,
            "sent_ts" to notification.sentTs.toString()
        )
        recordEvent2(
            eventName = "force_go_offline_invoke",
            attrs = extraAttributes,
            eventIdentifiers = EventForceGoOfflineInvoked
        )
    }

    /**
     * Although declared suspend, this only launches a coroutine, so it returns before the event is
     * recorded.
     */
    suspend fun recordHandleOrderNotificationInvoke(
        orderNotification: OrderNotification,
        isIgnoreOrderNotification: StateVariant?
    ) {
        // The when is an expression with no else branch, so it must cover every StateVariant plus
        // null. null means the notification is not being ignored and maps to
        // "ready_to_accept_order".
        val reason = when (isIgnoreOrderNotification) {
            StateVariant.LoggedOut -> "logout"
            StateVariant.Offline -> "partner_offline"
            StateVariant.OnAnotherOrder -> "partner_on_different_order"
            StateVariant.OnSameOrder -> "partner_on_same_order"
            StateVariant.OnScheduleOrder -> "partner_on_schedule_order"
            StateVariant.OnMideTia -> "partner_on_chained_order"
            StateVariant.ClockNotSynced -> "clock_not_synced"
            null -> "ready_to_accept_order"
        }
        application.launch(Dispatchers.IO) {
            orderNotification.recordOrderNotificationEvent(
                eventName = "order_handle_order_notification_invoke",
                eventIdentifiers = EventOrderHandleOrderNotificationInvoke,
                attrs = mapOf("reason" to reason),
            )
        }
    }

    fun recordHandleOrderNotificationProceed(notification: OrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "handle_order_notification_proceed",
                eventIdentifiers = EventHandleOrderNotificationProceed
            )
        }
    }

    /**
     * This suspends in the caller's coroutine. "desc" defaults to the empty string and is always
     * sent alongside "reason".
     */
    suspend fun recordIgnoringNotifEvent(
        notification: OrderNotification,
        reason: String,
        desc: String = ""
    ) {
        val extraAttrs = mapOf(
            "reason" to reason,
            "desc" to desc
        )
        notification.recordOrderNotificationEvent(
            eventName = "ignoring_order_notification",
            eventIdentifiers = EventIgnoringOrderNotification,
            attrs = extraAttrs
        )
    }

    /**
     * desc is the current epoch millis minus expiryTs. For example, a current time of 1000500 and
     * an expiry of 1000000 give "500". The value is positive once the current time is past
     * expiryTs, if expiryTs uses the same clock.
     */
    suspend fun recordIgnoringOrderNotificationExpiredEvent(notification: OrderNotification) {
        recordIgnoringNotifEvent(
            notification = notification,
            reason = "notification_expired",
            desc = (System.currentTimeMillis() - notification.expiryTs).toString()
        )
    }

    /**
     * This is declared suspend, but its body only launches, so the event is written after it
     * returns.
     */
    suspend fun recordMainActivityHandleNewOrderNotification(
        orderNotification: NewOrderNotification
    ) {
        application.launch(Dispatchers.IO) {
            orderNotification.recordOrderNotificationEvent(
                eventName = "order_main_activity_handle_new_order_notification",
                eventIdentifiers = EventOrderMainActivityHandleNewOrderNotification
            )
        }
    }

    /**
     * showing_layout is sent as the Boolean's text, "true" or "false".
     */
    fun recordMainActivityOnNewIntent(
        notification: OrderNotification,
        showingLayout: Boolean
    ) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "order_on_new_intent_main_activity",
                eventIdentifiers = EventOrderOnNewIntentMainActivity,
                attrs = mapOf("showing_layout" to showingLayout.toString())
            )
        }
    }

    /**
     * The parameter type limits this event to new orders; there is no runtime type check.
     */
    fun recordNODFallbackInvoked(notification: NewOrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "nod_fallback_invoked",
                eventIdentifiers = EventNODFallbackInvoked,
            )
        }
    }

    /**
     * This uses the same identifier as recordNewOrderNotificationHandlerInvoke, so the two records
     * are distinguished only by their event names.
     */
    fun recordNewMideTiaNotificationHandlerInvoke(notification: NewMideTiaNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "new_chained_order_notification_handler_invoke",
                eventIdentifiers = EventNewOrderNotificationHandlerInvoke
            )
        }
    }

    fun recordNewOrderDetailsApiCall(notification: OrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "new_order_details_api_call",
                eventIdentifiers = EventNewOrderDetailsApiCall
            )
        }
    }

    /**
     * "reason" defaults to the empty string and is always included.
     */
    fun recordNewOrderDetailsApiCallFailed(notification: OrderNotification, reason: String = "") {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "new_order_details_api_failed",
                eventIdentifiers = EventNewOrderDetailsApiFailed,
                attrs = mapOf("reason" to reason)
            )
        }
    }

    /**
     * This pairs with recordNewOrderDetailsApiCall and recordNewOrderDetailsApiCallFailed; each
     * call is launched on its own, so their order of arrival is not fixed.
     */
    fun recordNewOrderDetailsApiCallSuccess(notification: OrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "new_order_details_api_success",
                eventIdentifiers = EventNewOrderDetailsApiSuccess
            )
        }
    }

    fun recordNewOrderNotificationHandlerInvoke(notification: NewOrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "new_order_notification_handler_invoke",
                eventIdentifiers = EventNewOrderNotificationHandlerInvoke
            )
        }
    }

    fun recordNewOrderNotificationMainActivitySyncIssue(notification: NewOrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "new_order_notification_activity_sync",
                eventIdentifiers = EventNewOrderNotificationActivitySync
            )
        }
    }

    /**
     * This calls recordEvent2 directly, so no log line is written. It shares the event name
     * "order_api_ack_failed" with recordOrderNotificationACKFailed, but records it under
     * EventODTAPICallFailed.
     */
    fun recordOrderDisplayTrackingApiFailure(notification: NewOrderNotification, reason: String) {
        application.launch(Dispatchers.IO) {
            val attrs = notification.getCommonFAAttributes() + mapOf("reason" to reason)
            recordEvent2(
                eventName = "order_api_ack_failed",
                attrs = attrs,
                eventIdentifiers = EventODTAPICallFailed
            )
        }
    }

    fun recordOrderFlowNavControllerHasOrder(notification: NewOrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "order_flow_nav_controller_has_order",
                eventIdentifiers = EventOrderFlowNavControllerHasOrder
            )
        }
    }

    fun recordOrderIsNotPresentInStorage(notification: OrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "order_not_present_in_storage",
                eventIdentifiers = EventOrderNotPresentInStorage,
            )
        }
    }

    /**
     * Only new orders are recorded; for any other Notification the method returns without
     * launching.
     */
    fun recordOrderMarkOnlineInvoke(notification: Notification) {
        if (notification is NewOrderNotification) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "order_mark_online_invoke",
                    eventIdentifiers = EventOrderMarkOnlineInvoke
                )
            }
        }
    }

    /**
     * Unlike the neighbouring ACK methods, this accepts update notifications as well as new
     * orders.
     */
    fun recordOrderNotificationACKCalled(notification: Notification) {
        if (notification.isNewOrUpdateNotification()) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "order_api_ack_call",
                    eventIdentifiers = EventOrderApiAckCall
                )
            }
        }
    }

    /**
     * Only new orders are recorded, and the reason is added as an extra on top of the shared
     * attributes.
     */
    fun recordOrderNotificationACKFailed(notification: Notification, reason: String) {
        if (notification is NewOrderNotification) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "order_api_ack_failed",
                    eventIdentifiers = EventOrderApiAckFailed,
                    attrs = mapOf("reason" to reason),
                )
            }
        }
    }

    /**
     * Only new orders are recorded, so a successful acknowledgement of an update notification
     * leaves no success event.
     */
    fun recordOrderNotificationACKSuccess(notification: Notification) {
        if (notification is NewOrderNotification) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "order_api_ack_success",
                    eventIdentifiers = EventOrderApiAckSuccess
                )
            }
        }
    }

    /**
     * The showing_layout flag is sent as "true" or "false", and only for new orders.
     */
    fun recordOverlayPermissionNotGranted(notification: Notification, showingLayout: Boolean) {
        if (notification is NewOrderNotification) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "overlay_permission_not_granted",
                    eventIdentifiers = EventOverlayPermissionNotGranted,
                    attrs = mapOf("showing_layout" to showingLayout.toString())
                )
            }
        }
    }

    /**
     * Like recordOrderNotificationACKCalled, this accepts both new and update notifications.
     */
    fun recordPassToMainActivity(notification: Notification) {
        if (notification.isNewOrUpdateNotification()) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "order_pass_to_main_activity",
                    eventIdentifiers = EventOrderPassToMainActivity
                )
            }
        }
    }

    /**
     * Only new orders are recorded.
     */
    fun recordRestartMainActivity(notification: Notification) {
        if (notification is NewOrderNotification) {
            application.launch(Dispatchers.IO) {
                (notification as OrderNotification).recordOrderNotificationEvent(
                    eventName = "order_restart_main_activity",
                    eventIdentifiers = EventOrderRestartMainActivity
                )
            }
        }
    }

    /**
     * The parameter type limits this to new orders, and the event carries only the shared
     * attributes.
     */
    fun recordSomeOrderIsAlreadyPresentInCart(notification: NewOrderNotification) {
        application.launch(Dispatchers.IO) {
            notification.recordOrderNotificationEvent(
                eventName = "order_diffrent_order_in_cart",
                eventIdentifiers = EventOrderDifferentOrderInCart
            )
        }
    }

    /**
     * This is declared suspend but only launches, so the veto event may be written after the
     * caller has moved on.
     */
    suspend fun recordVetoEvent(orderNotification: OrderNotification) {
        application.launch(Dispatchers.IO) {
            orderNotification.recordOrderNotificationEvent(
                eventName = "handle_order_notification_veto",
                eventIdentifiers = EventHandleOrderNotificationVeto
            )
        }
    }
}
