/*
 * Recorder phases the screen renders; only Error carries data, a Throwable.
 */
package obtevo

sealed class VoiceRecorderState {
    object Idle : VoiceRecorderState()

    object Listening : VoiceRecorderState()

    object Processing : VoiceRecorderState()

    data class Error(val error: Throwable) : VoiceRecorderState()
}
