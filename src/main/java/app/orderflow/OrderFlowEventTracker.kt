/*
 * Reports order-flow analytics by turning each call into an SdkEvent or GestureEvent and handing
 * it to the inherited recordEvent, with a default feature context naming the screens. The
 * dummy-order completion is the only method that also triggers a platform nudge, using the same
 * key as its event name. Vicinity-instruction API outcomes share one event identifier and are
 * split into success, server-failure and other-failure events, so every result of that call lands
 * under the same identifier.
 */
package app.orderflow

import analytics.events.GestureEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.events2.OrderFlowEvent
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import nudge3.PlatformNudgeManager

/**
 * Callers that pass no featureContext get the two screen-name entries; the factory in this package
 * builds the tracker with only two arguments and so relies on this default.
 */
class OrderFlowEventTracker(
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, String> = mapOf(
        "screen_name" to "order_flow_screen",
        "new_screen_name" to "driver_trip",
    )
) : EventTracker(eventRecorder, featureContext) {

    fun logDummyOrderCompleted() {
        // The nudge is triggered before the event is recorded, and both use
        // DUMMY_ORDER_COMPLETED_KEY.
        platformNudgeManager.triggerEvent(DUMMY_ORDER_COMPLETED_KEY)
        recordEvent(
            event = SdkEvent.StateEvent(
                attributes = null,
                eventName = DUMMY_ORDER_COMPLETED_KEY,
                eventIdentifiers = OrderFlowEvent.DummyOrderCompleted
            )
        )
    }

    fun recordEndTripVicinityInstructionApiFailure(exception: Exception, orderId: String) {
        // A ServerException carries a status code, so it becomes a network failure event with that
        // code as both statusCode and result_code. Any other exception becomes an ErrorEvent. A
        // null message falls back to "api call failed" for the event's own message field, while
        // the attributes map keeps the raw message, which may be null.
        val event = if (exception is ServerException) {
            SdkEvent.NetworkCallEvent.FailureEvent(
                statusCode = exception.statusCode,
                errorMessage = exception.message ?: "api call failed",
                eventIdentifiers = OrderFlowEvent.VicinityInstructionApiStatusReceived,
                attributes = mapOf(
                    "result_code" to exception.statusCode,
                    "error_message" to exception.message,
                    "order_id" to orderId
                )
            )
        } else {
            // Failures without a server response are reported with result code 700
            SdkEvent.ErrorEvent(
                attributes = mapOf(
                    "result_code" to 700,
                    "error_message" to exception.message,
                    "order_id" to orderId
                ),
                error = exception.message ?: "api call failed",
                eventIdentifiers = OrderFlowEvent.VicinityInstructionApiStatusReceived,
            )
        }
        // Both branches end here, so failures of either kind are recorded through the same call.
        recordEvent(event = event)
    }

    fun recordEndTripVicinityInstructionApiSuccess(
        orderId: String,
        isOrderTrusted: Boolean,
        isMessageToBeShown: Boolean
    ) {
        // The method takes no status code, so success is always recorded as 200 in both statusCode
        // and result_code, with the two flags added as attributes.
        recordEvent(
            event = SdkEvent.NetworkCallEvent.SuccessEvent(
                statusCode = 200,
                attributes = mapOf(
                    "result_code" to 200,
                    "order_id" to orderId,
                    "is_message_to_be_shown" to isMessageToBeShown,
                    "is_order_trusted" to isOrderTrusted
                ),
                eventIdentifiers = OrderFlowEvent.VicinityInstructionApiStatusReceived
            )
        )
    }

    /**
     * The event name is a literal here, and the attributes carry only the order id.
     */
    fun recordOrderFlowLaunched(orderId: String) {
        recordEvent(
            event = SdkEvent.StateEvent(
                attributes = mapOf("order_id" to orderId),
                eventName = "new_order_flow_launch",
                eventIdentifiers = OrderFlowEvent.OrderFlowLaunched
            )
        )
    }

    fun trackHamburgerMenuClicked() {
       // A click event with null attributes, so it carries no order id.
       recordEvent(
           event = GestureEvent.ClickEvent(
               attributes = null,
               eventIdentifiers = OrderFlowEvent.HambugerMenuOpened
           )
       )
    }

    fun trackPartnerOpenedMap(
        eventMetadata: EventMetadata
    ) {
        // Copies three EventMetadata fields into the click event's attributes under snake_case
        // keys, unchanged.
        recordEvent(
            event = GestureEvent.ClickEvent(
                attributes = mapOf(
                    "order_id" to eventMetadata.orderId,
                    "did_partner_open_map" to eventMetadata.didPartnerOpenMap,
                    "partner_map_open_timestamp" to eventMetadata.partnerMapOpenTimestamp
                ),
                eventIdentifiers = OrderFlowEvent.PartnerOpenedMap
            )
        )
    }

    private companion object {
        /**
         * Shared by the nudge trigger and the state event name, so the two stay in step.
         */
        private const val DUMMY_ORDER_COMPLETED_KEY = "dummy_order_completed"
    }
}
