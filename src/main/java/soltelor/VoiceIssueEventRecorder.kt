package soltelor

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics.events.SdkEvent
import analytics10.Screen
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * The voice recent-order screen's events: the issue context shown, the driver's yes or no, and
 * the hand-over to support.
 */
class VoiceIssueEventRecorder(eventRecorder: EventRecorder2) : EventTracker(eventRecorder) {

    private class IssueEvent(override val eventName: String) : EventIdentifiers {
        override val productFlow: Event2 = Screen.NOTIFICATION
    }

    private fun record(eventName: String, attributes: Map<String, String>) {
        recordEvent(SdkEvent.StateEvent(mapOf("current_screen" to "voice_recent_order") + attributes, eventName, IssueEvent(eventName)))
    }

    fun recordIssueContextShown(defaultIntent: String, clickId: String) =
        record("voice_issue_context_shown", mapOf("default_intent" to defaultIntent, "app_click_id" to clickId))

    fun recordIssueContextSelected(isOrderRelated: Boolean, defaultIntent: String) =
        record("voice_issue_context_selected", mapOf("selected" to isOrderRelated.toString(), "default_intent" to defaultIntent))

    fun recordRedirectToSupport() = record("voice_redirect_to_support_triggered", emptyMap())
}
