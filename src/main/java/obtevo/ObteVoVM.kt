/*
 * Immutable view model holding every label the voice-assistance screen shows, plus the recorder,
 * permission, category and warning state. The labels have no defaults and must always be supplied.
 * Recorder state starts at Idle, and category and warning default to null.
 */
package obtevo

import app.dorrinia.PorterObteVoWarning
import obtevo.intentresult.IntentCategory

data class ObteVoVM(
    val welcomeMessage: String,
    val welcomeMessageNegative: String,
    val recordingText: String,
    val listeningText: String,
    val processingText: String,
    val failureText: String,
    val goToHelpAndSupportText: String,
    val voiceSupportUnavailableText: String,
    val stopRecordingLabel: String,
    val voiceRecorderState: VoiceRecorderState = VoiceRecorderState.Idle,
    val micPermissionState: MicPermissionState,
    val category: IntentCategory? = null,
    val warning: PorterObteVoWarning? = null,
) {
    /**
     * This hand-written toString replaces the generated one, so log lines say
     * PorterObteVoVM. New properties must be added here by hand.
     */
    override fun toString(): String =
        "PorterObteVoVM(welcomeMessage=" + welcomeMessage +
            ", welcomeMessageNegative=" + welcomeMessageNegative +
            ", recordingText=" + recordingText +
            ", listeningText=" + listeningText +
            ", processingText=" + processingText +
            ", failureText=" + failureText +
            ", goToHelpAndSupportText=" + goToHelpAndSupportText +
            ", voiceSupportUnavailableText=" + voiceSupportUnavailableText +
            ", stopRecordingLabel=" + stopRecordingLabel +
            ", voiceRecorderState=" + voiceRecorderState +
            ", micPermissionState=" + micPermissionState +
            ", category=" + category +
            ", warning=" + warning + ")"
}
