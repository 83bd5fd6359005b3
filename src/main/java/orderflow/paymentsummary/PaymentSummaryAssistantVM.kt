/*
 * Hints for the assistant view; each is null when its state flag is off.
 */
package orderflow.paymentsummary

import hint.AudioHint
import hint.Hint

data class PaymentSummaryAssistantVM(
    val playOnStartAudioHint: AudioHint?,
    val showActionHint: Hint?
)
