/*
 * Records voice-assistance analytics as state events. Every public method calls sendEvent with an
 * event-name string, the matching VoiceEvent object and optional extra attributes. sendEvent puts
 * current_screen=voice_assistance in front of those attributes before passing the event to the
 * inherited recordEvent. Only the two result methods forward caller-supplied maps; input
 * submission adds its duration as text, and the rest send no extras.
 */
package app.voice.analytics

import analytics.events.EventIdentifiers
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * The constructor's feature context uses new_screen_name=driver_support, which is separate from
 * the current_screen pair added to each event's attributes.
 */
class VoiceAnalytics(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any?> = mapOf("new_screen_name" to "driver_support")
) : EventTracker(eventRecorder, featureContext) {
    companion object {
        private const val FC = "current_screen"
        private const val FCV = "voice_assistance"
    }

    private fun baseAttributes(): Map<String, String> {
        return mapOf(FC to FCV)
    }

    private fun sendEvent(
        eventName: String,
        eventIdentifiers: EventIdentifiers,
        extraAttrs: Map<String, String>
    ) {
        // With plus, later keys win, so extras override the base pair: an extra current_screen=x
        // would replace voice_assistance, while distinct keys are simply added.
        val enrichedMap = baseAttributes()
            .plus(extraAttrs)
        recordEvent(
            SdkEvent.StateEvent(
                attributes = enrichedMap,
                eventName = eventName,
                eventIdentifiers = eventIdentifiers
            )
        )
    }

    fun recordHelpAndSupportClicked() {
        sendEvent(
            eventName = "voice_help_support_button_clicked",
            eventIdentifiers = VoiceEvent.HelpSupportButtonClicked,
            extraAttrs = emptyMap()
        )
    }

    fun recordInputStarted() {
        sendEvent(
            eventName = "voice_input_started",
            eventIdentifiers = VoiceEvent.InputStarted,
            extraAttrs = emptyMap()
        )
    }

    /**
     * The duration is stored as a decimal string because the attribute map only holds strings, so
     * 1500 becomes "1500" under input_duration_ms.
     */
    fun recordInputSubmitted(recordingDuration: Long) {
        sendEvent(
            eventName = "voice_input_submitted",
            eventIdentifiers = VoiceEvent.InputSubmitted,
            extraAttrs = mapOf("input_duration_ms" to recordingDuration.toString())
        )
    }

    fun recordMicButtonClicked() {
        sendEvent(
            eventName = "voice_mic_button_clicked",
            eventIdentifiers = VoiceEvent.MicButtonClicked,
            extraAttrs = emptyMap()
        )
    }

    fun recordProcessingStarted() {
        sendEvent(
            eventName = "voice_processing_started",
            eventIdentifiers = VoiceEvent.ProcessingStarted,
            extraAttrs = emptyMap()
        )
    }

    fun recordRedirectToSupport() {
        sendEvent(
            eventName = "voice_redirect_to_support_triggered",
            eventIdentifiers = VoiceEvent.RedirectToSupport,
            extraAttrs = emptyMap()
        )
    }

    fun recordResultShown(attributes: Map<String, String>) {
        sendEvent(
            eventName = "voice_issue_result_shown",
            eventIdentifiers = VoiceEvent.IssueResultShown,
            extraAttrs = attributes
        )
    }

    fun recordTranscriptionResult(attributes: Map<String, String>) {
        sendEvent(
            eventName = "voice_transcription_result",
            eventIdentifiers = VoiceEvent.TranscriptionResult,
            extraAttrs = attributes
        )
    }
}
