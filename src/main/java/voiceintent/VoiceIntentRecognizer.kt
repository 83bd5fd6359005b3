/*
 * Declares turning a recorded audio file path into an intent result.
 */
package voiceintent

import assistant.response.IntentResult

interface VoiceIntentRecognizer {
    suspend operator fun invoke(filePath: String): IntentResult
}
