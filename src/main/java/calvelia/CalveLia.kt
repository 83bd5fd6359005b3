/*
 * Records analytics events for a start trip bottom sheet and its confirmation bottom sheet,
 * passing each one to recordEvent from EventTracker. Every log method pairs a DnBottomSheetEvent
 * identifier with an impression, click or state event. Every method except the loaded one puts the
 * order id under the "order_id" key. State events also pass an eventName string equal to their
 * identifier's own eventName. featureContext goes to EventTracker unchanged.
 */
package calvelia

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * featureContext defaults to current_screen = IxdeTra; callers may pass their own map to replace
 * it.
 */
class CalveLia(eventRecorder: EventRecorder2,
                             featureContext: Map<String, Any> = mapOf("current_screen" to "IxdeTra")
) : EventTracker(eventRecorder, featureContext) {

    /**
     * This is the only event sent with an empty attribute map, so it carries no order id.
     */
    fun logDnBottomSheetLoaded(){
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = emptyMap(),
                eventIdentifiers = DnBottomSheetEvent.DnBottomSheetLoaded
            )
        )
    }

    fun logYesClicked(orderId: String){
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(ORDER_ID to orderId),
                eventIdentifiers = DnBottomSheetEvent.DnBottomSheetYesClicked
            )
        )
    }

    fun logNoClicked(orderId: String){
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(ORDER_ID to orderId),
                eventIdentifiers = DnBottomSheetEvent.DnBottomSheetNoClicked
            )
        )
    }

    /**
     * failureReason may be null, and mapOf then stores null under the "failure_reason" key, so the
     * key is always present.
     */
    fun logErrorLoadedDebugEvent(orderId: String,failureReason: String?){
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf(ORDER_ID to orderId , FAILURE_REASON to failureReason),
                eventName = "dn_confirm_bs_error_loaded_debug",
                eventIdentifiers = DnBottomSheetEvent.DnConfirmBottomSheetErrorLoadedDebug
            )
        )
    }

    /**
     * This is the non-debug form of the confirmation error event; the debug form above also
     * carries a failure reason.
     */
    fun logConfirmationErrorLoaded(orderId: String){
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf(ORDER_ID to orderId),
                eventName = "dn_confirm_bottomsheet_error_loaded",
                eventIdentifiers = DnBottomSheetEvent.DnConfirmBottomSheetErrorLoaded
            )
        )
    }

    fun logConfirmationYesClicked(orderId: String){
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(ORDER_ID to orderId),
                eventIdentifiers = DnBottomSheetEvent.DnConfirmBottomSheetYesClicked
            )
        )
    }

    fun logConfirmationNoClicked(orderId: String){
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(ORDER_ID to orderId),
                eventIdentifiers = DnBottomSheetEvent.DnConfirmBottomSheetNoClicked
            )
        )
    }

    /**
     * The cancel success is logged as a state event, not a click.
     */
    fun logCancelPodSuccess(orderId: String){
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf(ORDER_ID to orderId),
                eventName = "dn_confirm_bs_pod_cancel_success_debug",
                eventIdentifiers = DnBottomSheetEvent.DnConfirmBottomSheetPodCancelSuccess
            )
        )
    }

    /**
     * These are the attribute keys shared by the log methods; FAILURE_REASON is used only by the
     * debug error event.
     */
    companion object CalveLiaCompanion{
        private const val ORDER_ID = "order_id"
        private const val FAILURE_REASON = "failure_reason"
    }
}
