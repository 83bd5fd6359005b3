/*
 * Sends terminal error screen analytics down two paths for each user action. One is a named event
 * to the AnalyticsTracker. The other is a typed gesture or impression event passed to recordEvent,
 * which this class inherits from EventTracker. Each public method calls the tracker first and then
 * its private track helper. Both paths carry the same event name.
 */
package terminalerror2

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import terminalerror2.TerminalErrorEvent.AttachVehicleClickEvent
import terminalerror2.TerminalErrorEvent.PageLoadEvent
import terminalerror2.TerminalErrorEvent.SupportButtonClickEvent

/**
 * featureContext defaults to a single entry naming the current screen and is handed unchanged to
 * the EventTracker base; eventRecorder is used only by that base.
 */
class TerminalErrorAnalyticsRecorder(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "terminal_error_screen",
    ),
) : EventTracker(eventRecorder = eventRecorder, featureContext = featureContext) {
    fun recordAttachVehicleClick() {
        analytics.recordAnalyticsEvent("attach_vehicle_clicked", null, "terminal_error_screen")
        trackAttachVehicleClickEvent()
    }

    /**
     * Page load is the only event that carries data. The message text goes to the AnalyticsTracker
     * as "message_text", while the typed ViewShownEvent is sent with null attributes, so it never
     * sees the message.
     */
    fun recordPageLoad(message: String) {
        val pageLoadEventMap = mapOf(
            "message_text" to message,
        )
        analytics.recordAnalyticsEvent("terminal_error_page_load", pageLoadEventMap, "terminal_error_screen")
        trackPageLoadEvent()
    }

    fun recordSupportClick() {
        analytics.recordAnalyticsEvent("support_button_clicked", null, "terminal_error_screen")
        trackSupportClickEvent()
    }

    /**
     * Clicks are recorded as ClickEvent and the page load as ViewShownEvent, each keyed by a
     * TerminalErrorEvent object.
     */
    private fun trackAttachVehicleClickEvent() {
        recordEvent(
            GestureEvent.ClickEvent
                (attributes = null, eventIdentifiers = AttachVehicleClickEvent),
        )
    }

    private fun trackPageLoadEvent() {
        recordEvent(
            ImpressionEvent.ViewShownEvent
                (attributes = null, eventIdentifiers = PageLoadEvent),
        )
    }

    private fun trackSupportClickEvent() {
        recordEvent(
            GestureEvent.ClickEvent
                (attributes = null, eventIdentifiers = SupportButtonClickEvent),
        )
    }

    companion object
}
