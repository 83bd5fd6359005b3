/*
 * Lists the three event identifiers for the terminal error screen as a sealed set of singleton
 * objects. Every eventName equals the string the recorder sends to the AnalyticsTracker, and each
 * object keeps the defaults: enabled, debug, and the ONBOARDING_V2_REGISTRATION flow.
 */
package terminalerror2

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class TerminalErrorEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING_V2_REGISTRATION,
) : EventIdentifiers {
    object AttachVehicleClickEvent : TerminalErrorEvent(eventName = "attach_vehicle_clicked")
    object SupportButtonClickEvent : TerminalErrorEvent(eventName = "support_button_clicked")
    object PageLoadEvent : TerminalErrorEvent(eventName = "terminal_error_page_load")
}
