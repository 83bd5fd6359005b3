/*
 * Records analytics events for the symeza instruction screen on top of EventTracker, which
 * receives the recorder and a shared feature context. Each track method wraps one CyleLiaEvent
 * identifier in a click or view-shown event with its own attributes and hands it to recordEvent.
 */
package app.analytics.symeza

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * The default featureContext is built from the other constructor arguments: isBeforeEndTrip true
 * gives source "before_end_trip", false gives "after_end_trip", and "type" holds the Boolean trust
 * flag itself.
 */
class CyleLiaAnalytics(
    eventRecorder: EventRecorder2,
    isBeforeEndTrip: Boolean,
    orderId: String,
    isOrderTrusted: Boolean,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "symeza_instruction",
        "order_id" to orderId,
        "type" to isOrderTrusted,
        "source" to if (isBeforeEndTrip) "before_end_trip" else "after_end_trip"
    ),
) : EventTracker(eventRecorder, featureContext) {

    companion object

    fun trackAcceptButtonPressed(buttonText: String) {
        recordEvent(
            GestureEvent.ClickEvent(
                mapOf("button" to buttonText),
                CyleLiaEvent.AcceptButtonPressed
            )
        )
    }

    /**
     * The order_id attribute comes from this argument, not from the constructor's orderId.
     */
    fun trackCyleLiaBottomSheetShown(orderId: String) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                mapOf("order_id" to orderId),
                CyleLiaEvent.BottomSheetShown
            )
        )
    }
}
