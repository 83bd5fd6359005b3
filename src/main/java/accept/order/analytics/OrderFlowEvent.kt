/*
 * Defines a closed set of singleton analytics events for the order flow, each with a fixed event
 * name. Every subtype passes only eventName to the constructor, so all of them keep the default
 * flags and report Screen.ORDER as their productFlow. Because the hierarchy is sealed, a when over
 * OrderFlowEvent can be exhaustive, and callers pick an event by referring to its object rather
 * than building one.
 */
package accept.order.analytics

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Every constructor parameter except eventName has a default, so subtypes supply only the name.
 * eventName and productFlow override members of EventIdentifiers, while enabled and debug stay
 * private to this class.
 */
sealed class OrderFlowEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ORDER
) : EventIdentifiers {

    /**
     * IxdaTiaInteractorStateUpdate reports as accept_order_flow_state_update. As a data object,
     * its toString gives the object name, not eventName.
     */
    data object IxdaTiaInteractorStateUpdate :
        OrderFlowEvent(
            eventName = "accept_order_flow_state_update"
        )

    //----------- Accept/reject screen events
    data object AcceptScreenDetached :
        OrderFlowEvent(
            eventName = "accept_screen_detached"
        )

    //--------- Accept screen attach events -----------------
    // Sequential and parallel variants report the same event name.
    data object SequentialAcceptScreenAttachCalled :
        OrderFlowEvent(
            eventName = "accept_screen_attach_called"
        )

    /**
     * This object shares its eventName with the sequential variant, so a consumer that keys only
     * on eventName sees both as one event; only the object type tells them apart.
     */
    data object ParallelAcceptScreenAttachCalled :
        OrderFlowEvent(
            eventName = "accept_screen_attach_called"
        )

    data object SequentialAcceptScreenAttached :
        OrderFlowEvent(
            eventName = "accept_screen_attached"
        )

    data object ParallelAcceptScreenAttached :
        OrderFlowEvent(
            eventName = "accept_screen_attached"
        )

    /**
     * The attach-called, attached and detached names form a trio here and again for the
     * missed-order, sync buffer and DalviZa objects, so each lifecycle step is reported under its
     * own name.
     */
    data object NonPremiumScreenAttachCalled :
        OrderFlowEvent(
            eventName = "non_premium_screen_attach_called"
        )

    data object NonPremiumScreenAttached :
        OrderFlowEvent(
            eventName = "non_premium_screen_attached"
        )

    data object NonPremiumScreenDetached :
        OrderFlowEvent(
            eventName = "non_premium_screen_detached"
        )

    data object OrderAcceptLoaded :
        OrderFlowEvent(
            eventName = "orderaccept_loaded"
        )

    data object OrderAcceptClicked :
        OrderFlowEvent(
            eventName = "orderaccept_clicked"
        )

    //----------- Buffer screen events
    data object MissedOrderAttachCalled :
        OrderFlowEvent(
            eventName = "missed_order_attach_called"
        )

    data object MissedOrderAttached :
        OrderFlowEvent(
            eventName = "missed_order_attached"
        )

    //---------------Push notification order events------------
    data object NotificationOrderLoaded :
        OrderFlowEvent(
            eventName = "notification_order_ping_loaded"
        )

    /**
     * The push notification names share the notification_order_ping_ prefix and differ only in the
     * suffixes loaded, timedout, expired, rejected and accepted.
     */
    data object NotificationOrderTimedOut :
        OrderFlowEvent(
            eventName = "notification_order_ping_timedout"
        )

    data object NotificationOrderExpired :
        OrderFlowEvent(
            eventName = "notification_order_ping_expired"
        )

    data object NotificationOrderRejected :
        OrderFlowEvent(
            eventName = "notification_order_ping_rejected"
        )

    data object NotificationOrderAccepted :
        OrderFlowEvent(
            eventName = "notification_order_ping_accepted"
        )

    /**
     * MissedOrderDetached is placed after the push notification group, but it completes the
     * missed-order trio started by MissedOrderAttachCalled and MissedOrderAttached.
     */
    data object MissedOrderDetached :
        OrderFlowEvent(
            eventName = "missed_order_detached"
        )

    data object SyncBufferAttachCalled :
        OrderFlowEvent(
            eventName = "sync_buffer_attach_called"
        )

    data object SyncBufferAttached :
        OrderFlowEvent(
            eventName = "sync_buffer_attached"
        )

    data object SyncBufferDetached :
        OrderFlowEvent(
            eventName = "sync_buffer_detached"
        )

    /**
     * The DalviZa objects report under alert_buffer_ names, so their object names and event names
     * differ.
     */
    data object DalviZaAttachCalled :
        OrderFlowEvent(
            eventName = "alert_buffer_attach_called"
        )

    data object DalviZaAttached :
        OrderFlowEvent(
            eventName = "alert_buffer_attached"
        )

    data object DalviZaDetached :
        OrderFlowEvent(
            eventName = "alert_buffer_detached"
        )

    /**
     * These objects carry no request data, so nothing in this class ties a failed or success event
     * to a particular call.
     */
    data object AcceptTripApiCalled :
        OrderFlowEvent(
            eventName = "accept_trip_api_called"
        )

    data object AcceptTripApiFailed :
        OrderFlowEvent(
            eventName = "accept_trip_api_failed"
        )

    data object AcceptTripApiSuccess :
        OrderFlowEvent(
            eventName = "accept_trip_api_success"
        )



    // ----------------- DeliveryNote Specific Events --------------------------------------------

    data object DeliveryNoteOrderReceived :
        OrderFlowEvent(
            eventName = "dn_order_received"
        )

    /**
     * The delivery note events use the dn_ prefix and, like every object here, keep productFlow as
     * Screen.ORDER.
     */
    data object DeliveryNoteOrderAccepted :
        OrderFlowEvent(
            eventName = "dn_order_accepted"
        )
}
