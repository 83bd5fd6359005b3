/*
 * Holds the fixed payment summary cues: a start audio played once and an action hint whose audio
 * repeats three times.
 */
package paymentsummary

import hint.AudioHint
import hint.Hint
import hint.VisualHint

class PaymentSummaryHints {
    val paymentSummaryOnStartAudioHint = AudioHint(fileNameSuffix = "collect_cash", repeatCount = 1)

    val paymentSummaryActionHint = Hint(
        visual = VisualHint.VisualHintKind.SecondKind,
        audio = AudioHint(fileNameSuffix = "proceed", repeatCount = 3)

    )
}
