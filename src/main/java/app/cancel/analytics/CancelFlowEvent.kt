/*
 * Defines the closed set of click-event identifiers that CancelFlowAnalytics passes to
 * recordEvent. Each is a singleton that sets only its event name. Every one keeps the defaults:
 * enabled and debug flags true, and the product flow Screen.ORDER.
 */
package app.cancel.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class CancelFlowEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ORDER,
) : EventIdentifiers {
    data object CancelTripClicked : CancelFlowEvent(eventName = "cancel_trip_clicked")
    data object SubmitClicked : CancelFlowEvent(eventName = "cancel_submit_clicked")
    data object ReasonSelected : CancelFlowEvent(eventName = "cancellation_reason_selected")
    data object ProceedClicked : CancelFlowEvent(eventName = "cancel_proceed_clicked")
}
