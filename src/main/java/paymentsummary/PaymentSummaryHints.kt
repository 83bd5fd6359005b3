package paymentsummary

import hint.AudioHint
import hint.Hint
import hint.VisualHint

/**
 * Fixed hints handed to PaymentSummaryAssistantMapper; each builder call makes a new instance.
 */
class PaymentSummaryHints {
    val paymentSummaryOnStartAudioHint = AudioHint(speech = "collect_cash", priority = 1)

    val paymentSummaryActionHint = Hint(
        visualHint = VisualHint.VisualHintKind.SecondKind,
        speech = AudioHint(speech = "proceed", priority = 3)

    )
}
