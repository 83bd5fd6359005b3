/*
 * Records voice assistant analytics events through the inherited recordEvent, wrapping each one as
 * an SdkEvent.StateEvent. Every event carries the current_screen attribute merged with its own
 * attributes. Each passes an event name string identical to the eventName of the VoiceEvent object
 * it is paired with.
 */
package voice.assistant.analytics

import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class ObteVoAnalytics(eventRecorder: EventRecorder2) : EventTracker(eventRecorder) {

    companion object {
        private const val CURRENT_SCREEN = "current_screen"
        private const val CURRENT_SCREEN_VALUE = "voice_assistance_result"
        private const val DEFAULT_INTENT = "default_intent"
        private const val DEFAULT_CATEGORIES = "default_categories"
        private const val DELIMITER_COMMA = ","
    }

    /**
     * The getter builds a fresh single-entry map on every access.
     */
    private val baseAttributes: Map<String, String>
        get() = mapOf(
            CURRENT_SCREEN to CURRENT_SCREEN_VALUE,
        )

    private fun recordWithAttributes(eventName: String, eventIdentifiers: VoiceEvent, attributes: Map<String, String> = emptyMap()) {
        // In map addition the right side wins, so an extra attribute keyed current_screen would
        // override the base value.
        recordEvent(SdkEvent.StateEvent(baseAttributes + attributes, eventName, eventIdentifiers))
    }

    /**
     * Sends the intent and the categories joined with commas, e.g. ["a", "b"] becomes "a,b".
     */
    fun recordIssueOptionSelected(defaultIntent: String, defaultCategories: List<String>) {
        recordWithAttributes(
            eventName = "voice_issue_option_selected",
            eventIdentifiers = VoiceEvent.IssueOptionSelectedEvent,
            attributes = mapOf(
                DEFAULT_INTENT to defaultIntent,
                DEFAULT_CATEGORIES to defaultCategories.joinToString(DELIMITER_COMMA)
            )
        )
    }

    fun recordRedirectToSupport() {
        recordWithAttributes(
            eventName = "voice_redirect_to_support_triggered",
            eventIdentifiers = VoiceEvent.RedirectToSupportEvent
        )
    }

    fun recordRetryClicked() {
        recordWithAttributes(
            eventName = "voice_retry_triggered",
            eventIdentifiers = VoiceEvent.RetryTriggeredEvent
        )
    }
}
