/*
 * Declares starting a recording and stopping it, which yields a nullable string.
 */
package voiceintent

interface VoiceRecorder {
    suspend fun startRecording()
    suspend fun stopRecording(): String?
}
