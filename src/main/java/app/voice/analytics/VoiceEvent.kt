/*
 * Lists the voice event identifiers used by VoiceAnalytics. Each object sets only its eventName,
 * which matches the string VoiceAnalytics passes alongside it, and inherits productFlow
 * Screen.NOTIFICATION. These are plain objects rather than data objects, so their toString is the
 * default class-name-and-hash form.
 */
package app.voice.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class VoiceEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION
) : EventIdentifiers {
    object HelpSupportButtonClicked : VoiceEvent(
        eventName = "voice_help_support_button_clicked"
    )

    object InputStarted : VoiceEvent(
        eventName = "voice_input_started"
    )

    object InputSubmitted : VoiceEvent(
        eventName = "voice_input_submitted"
    )

    object MicButtonClicked : VoiceEvent(
        eventName = "voice_mic_button_clicked"
    )

    object ProcessingStarted : VoiceEvent(
        eventName = "voice_processing_started"
    )

    object RedirectToSupport : VoiceEvent(
        eventName = "voice_redirect_to_support_triggered"
    )

    object IssueResultShown : VoiceEvent(
        eventName = "voice_issue_result_shown"
    )

    object TranscriptionResult : VoiceEvent(
        eventName = "voice_transcription_result"
    )
}
