/*
 * Defines the fixed set of order-notification analytics events as singleton subclasses of one
 * sealed class, each carrying the name string reported for it. Every subclass passes only its
 * name, so all of them take the constructor defaults: debug and enabled true, productFlow
 * Screen.NOTIFICATION. recordCanNotShowOverlay shows the intended use, handing one of these
 * objects to recordEvent2 as its eventIdentifiers. Because the class is sealed, a when over
 * OrderNotificationEvent can be exhaustive without an else branch.
 */
package app.order

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class OrderNotificationEvent : EventIdentifiers {
    /**
     * This is the string sent to analytics, and it need not match the object's name:
     * EventAlreadyOnMideTia reports "already_on_chained_order".
     */
    final override val eventName: String
    private val debug: Boolean
    private val enabled: Boolean
    /**
     * Marked final along with eventName, so subclasses cannot override these interface values;
     * they can only set them through the constructor.
     */
    final override val productFlow: Event2

    /**
     * The defaults let a new event be declared with just its name. To give one event a different
     * flow or flag, pass that argument in its supertype call.
     */
    constructor(eventName: String, debug: Boolean = true, enabled: Boolean = true, productFlow: Event2 = Screen.NOTIFICATION) {
        this.eventName = eventName
        this.debug = debug
        this.enabled = enabled
        this.productFlow = productFlow
    }

    /**
     * Data objects get a generated toString that returns the plain object name, while the plain
     * objects below print the class name with a hash. Each is a singleton either way, so equality
     * checks behave the same.
     */
    data object EventCanNotShowOverlay : OrderNotificationEvent("can_not_show_overlay")

    data object EventNODFallbackInvoked : OrderNotificationEvent("nod_fallback_invoked")

    object EventForceGoOfflineInvoked : OrderNotificationEvent("force_go_offline_invoke")
    object EventForceGoOfflineApiCallInvoke : OrderNotificationEvent("force_go_offline_api_call_invoke")
    object EventForceGoOfflineApiCallSuccess : OrderNotificationEvent("force_go_offline_api_call_success")
    object EventForceGoOfflineApiCallFailure : OrderNotificationEvent("force_go_offline_api_call_failure")
    object EventNewOrderNotificationReceived : OrderNotificationEvent("new_order_notification_received")
    object EventNewOrderNotificationHandlerInvoke : OrderNotificationEvent("new_order_notification_handler_invoke")
    object EventNewOrderNotificationActivitySync : OrderNotificationEvent("new_order_notification_activity_sync")
    object EventIgnoringOrderNotification : OrderNotificationEvent("ignoring_order_notification")
    object EventNewOrderDetailsApiCall : OrderNotificationEvent("new_order_details_api_call")
    object EventNewOrderDetailsApiFailed : OrderNotificationEvent("new_order_details_api_failed")
    object EventNewOrderDetailsApiSuccess : OrderNotificationEvent("new_order_details_api_success")
    object EventHandleOrderNotificationVeto : OrderNotificationEvent("handle_order_notification_veto")
    object EventHandleOrderNotificationProceed : OrderNotificationEvent("handle_order_notification_proceed")
    object EventOrderNotPresentInStorage: OrderNotificationEvent("order_not_present_in_storage")

    data object EventODTAPICalled :  OrderNotificationEvent("order_display_tracking_api_called")
    data object EventODTAPICallFailed :  OrderNotificationEvent("order_display_tracking_api_call_failed")
    data object EventODTAPICallSuccess :  OrderNotificationEvent("order_display_tracking_api_call_success")

    /**
     * The strings for this group start with accept_overlay_flow rather than matching the
     * OrderOverlayFlow object names. Search the analytics data by the string, not by the object
     * name.
     */
    data object EventOrderOverlayFlowInvoked : OrderNotificationEvent("accept_overlay_flow_invoke")
    data object EventOrderOverlayFlowAttached : OrderNotificationEvent("accept_overlay_flow_attached")
    data object EventOrderOverlayFlowRouterSuccess : OrderNotificationEvent("accept_overlay_flow_router_success")
    data object EventOrderOverlayFlowStart : OrderNotificationEvent("accept_overlay_flow_start")

    object EventOrderApiAckCall : OrderNotificationEvent("order_api_ack_call")
    object EventOrderApiAckSuccess : OrderNotificationEvent("order_api_ack_success")
    object EventOrderApiAckFailed : OrderNotificationEvent("order_api_ack_failed")

    object EventOrderMarkOnlineInvoke : OrderNotificationEvent("order_mark_online_invoke")
    object EventOrderAttachAcceptOrder : OrderNotificationEvent("order_attach_accept_order")
    object EventOrderPassToMainActivity : OrderNotificationEvent("order_pass_to_main_activity")
    object EventOrderOnNewIntentMainActivity : OrderNotificationEvent("order_on_new_intent_main_activity")
    object EventOrderRestartMainActivity : OrderNotificationEvent("order_restart_main_activity")
    object EventOverlayPermissionNotGranted : OrderNotificationEvent("overlay_permission_not_granted")
    object EventOrderMainActivityHandleNewOrderNotification : OrderNotificationEvent("order_main_activity_handle_new_order_notification")
    object EventOrderHandleOrderNotificationInvoke : OrderNotificationEvent("order_handle_order_notification_invoke")
    object EventOrderFlowNavControllerHasOrder : OrderNotificationEvent("order_flow_nav_controller_has_order")
    data object EventAlreadyOnMideTia : OrderNotificationEvent("already_on_chained_order")
    object EventOrderDuplicateNotification : OrderNotificationEvent("order_duplicate_notification")
    /**
     * The reported string is used exactly as written. Changing its spelling would produce a
     * different event name in analytics.
     */
    object EventOrderDifferentOrderInCart : OrderNotificationEvent("order_diffrent_order_in_cart")
	object EventActivityDestroyInOrder : OrderNotificationEvent("activity_destroy_in_order")
    data object EventAckNewOrderNotificationV2 : OrderNotificationEvent("ack_new_order_notification_v2")

}
