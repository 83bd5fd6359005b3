/*
 * Defines the three voice assistant event identifiers as singleton objects of a sealed class.
 */
package voice.assistant.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Subclasses set only eventName, so all of them keep isDebug and isEnabled true and productFlow
 * Screen.NOTIFICATION.
 */
sealed class VoiceEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION,
) : EventIdentifiers {

    object IssueOptionSelectedEvent : VoiceEvent(
        eventName = "voice_issue_option_selected"
    )

    object RedirectToSupportEvent : VoiceEvent(
        eventName = "voice_redirect_to_support_triggered"
    )

    object RetryTriggeredEvent : VoiceEvent(
        eventName = "voice_retry_triggered"
    )

}
