/*
 * Reports each step of an order-cancellation flow to two sinks: a button press on the
 * AnalyticsTracker, and a GestureEvent.ClickEvent passed to the inherited recordEvent. Every
 * report merges the fixed cancelParams with the attributes for that call. Per-call keys win on a
 * clash because they sit on the right of the map +. Dismiss taps are the one step sent only as a
 * button press, with no click event.
 */
package app.cancel.analytics

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics14.AnalyticsTracker

class CancelFlowAnalytics(
    private val analytics: AnalyticsTracker,
    private val isMideTia: Boolean,
    private val eventRecorder: EventRecorder2,
    cancelSessionId: String,
) : EventTracker(eventRecorder), CancelFlowTracker {

    /**
     * These are the base attributes for every report. For example, session "abc" with isMideTia
     * false gives {"desc"="abc", "is_chained_order"="false"}. Map + returns a new map, so merging
     * never changes this one.
     */
    private var cancelParams =
        hashMapOf(
            DESC to cancelSessionId,
            IS_CHAINED_ORDER to isMideTia.toString(),
        )

    override fun recordCancelTripTap(attributes: Map<String, String>) {
        analytics.recordButtonPress(
            name = CANCEL_TRIP,
            tag = ORDER_CANCELLATION,
            attributes = cancelParams + attributes,
        )

        recordEvent(GestureEvent.ClickEvent(cancelParams + attributes, CancelFlowEvent.CancelTripClicked))
    }

    override fun recordProceedTap(attributes: Map<String, String>) {
        analytics.recordButtonPress(
            name = CANCEL_SCREEN_1_CANCEL_PROCEED_TAP,
            tag = ORDER_CANCELLATION,
            attributes = cancelParams + attributes,
        )

        recordEvent(GestureEvent.ClickEvent(cancelParams + attributes, CancelFlowEvent.ProceedClicked))
    }

    override fun recordSubmitTap(attributes: Map<String, String>) {
        analytics.recordButtonPress(
            name = CANCEL_SCREEN_2_CANCEL_SUBMIT_TAP,
            tag = ORDER_CANCELLATION,
            attributes = cancelParams + attributes,
        )

        recordEvent(GestureEvent.ClickEvent(cancelParams + attributes, CancelFlowEvent.SubmitClicked))
    }

    /**
     * The button name is the prefix plus the reason, so the reason "late" gives
     * "cancel_screen_1_late". The button press carries only cancelParams, while the click event
     * also carries the reason under the key "cancel_screen_1".
     */
    override fun recordReasonSelection(selectedReasonName: String) {
        analytics.recordButtonPress(
            name = "${CANCEL_SCREEN_1_}$selectedReasonName",
            tag = ORDER_CANCELLATION,
            attributes = cancelParams,
        )
        recordEvent(
            GestureEvent.ClickEvent(
                cancelParams + mapOf<String, String>(
                    CANCEL_SCREEN_1 to selectedReasonName
                ),
                CancelFlowEvent.ReasonSelected,
            )
        )
    }
    override fun recordDismissTap(
        attributes: Map<String, String>,
        btnName: String,
        screenName: String,
    ) {
        // The name joins the screen and the button with an underscore, so "cancel_screen_2" and
        // "back" give "cancel_screen_2_back". No recordEvent call is made for dismiss taps.
        analytics.recordButtonPress(
            name = "${screenName}_${btnName}",
            tag = ORDER_CANCELLATION,
            attributes = cancelParams + attributes,
        )
    }

    companion object {
        private const val ORDER_CANCELLATION = "Order_Cancellation"

        private const val CANCEL_TRIP = "cancel_trip"

        private const val CANCEL_SCREEN_1 = "cancel_screen_1"
        private const val CANCEL_SCREEN_1_ = "cancel_screen_1_"

        private const val CANCEL_SCREEN_1_CANCEL_PROCEED_TAP = "cancel_screen_1_cancel_proceed"
        private const val CANCEL_SCREEN_2_CANCEL_SUBMIT_TAP = "cancel_screen_2_cancel_submit"
        private const val DESC = "desc"

        private const val IS_CHAINED_ORDER = "is_chained_order"
    }
}
