/*
 * Records the delivery-note bottom sheet's analytics events through the inherited recordEvent.
 * Each public method builds an attribute map from the order id and pairs it with one
 * DnBottomSheetEvent identifier. That pair is wrapped as a view-shown, click or state event before
 * it is recorded. The class holds no state beyond its constructor arguments, so the methods can be
 * called in any order.
 */
package app.analytics.dnbottomsheet

import analytics.events.GestureEvent.ClickEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import analytics.events.SdkEvent.StateEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * Unless overridden, every event from this tracker carries current_screen "MivaFen"
 * as feature context.
 */
class CalveLia(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "MivaFen")
) : EventTracker(eventRecorder, featureContext) {

    /**
     * Every event from this tracker starts from this map, so every event carries the "order_id"
     * key.
     */
    private fun orderAttributes(orderId: String) = mapOf(
        "order_id" to orderId
    )

    fun logDnBottomSheetLoaded(orderId: String) {
        recordEvent(
            ViewShownEvent(
                orderAttributes(orderId),
                DnBottomSheetEvent.LoadedEvent
            )
        )
    }

    fun logDnCallSupportClicked(orderId: String) {
        recordEvent(
            ClickEvent(
                orderAttributes(orderId),
                DnBottomSheetEvent.CallSupportClickEvent
            )
        )
    }

    /**
     * Records the identifier ClickHereClickedEvent, so its event name is
     * "dn_bottomsheet_click_here_clicked".
     */
    fun logCancelPodClicked(orderId: String) {
        recordEvent(
            ClickEvent(
                orderAttributes(orderId),
                DnBottomSheetEvent.ClickHereClickedEvent
            )
        )
    }

    /**
     * Records ScanClickedEvent, whose name is "dn_scan_clicked".
     */
    fun logAltaLixClicked(orderId: String) {
        recordEvent(
            ClickEvent(
                orderAttributes(orderId),
                DnBottomSheetEvent.ScanClickedEvent
            )
        )
    }

    /**
     * The string passed here is the same text as the identifier's eventName.
     */
    fun logCancelPodSuccess(orderId: String) {
        recordEvent(
            StateEvent(
                orderAttributes(orderId),
                "dn_bottomsheet_cancel_pod_success",
                DnBottomSheetEvent.CancelPodSuccessEvent,
            )
        )
    }

    fun logCancelPodFailed(
        orderId: String,
        failureReason: String?
    ) {
        // Map plus builds a new map, so a null failureReason still appears as a "failure_reason"
        // key with a null value.
        recordEvent(
            StateEvent(
                orderAttributes(orderId) + mapOf(
                    "failure_reason" to failureReason
                ),
                "dn_bottomsheet_cancel_pod_failed",
                DnBottomSheetEvent.CancelPodFailedEvent,
            )
        )
    }

    companion object
}
