/*
 * Maps the assistant state's two boolean flags onto the view model. Each set flag selects the
 * matching hint from the injected PaymentSummaryHints, and each clear flag yields null.
 */
package orderflow.paymentsummary

import app.mvi.StringScreen
import paymentsummary.PaymentSummaryHints
import paymentsummary.PaymentSummaryRouting
import app.paymentsummary2.PaymentSummaryAssistantState

class PaymentSummaryAssistantMapper(
    private val paymentSummaryAssistantHints: PaymentSummaryHints
) : StringScreen<PaymentSummaryRouting, PaymentSummaryAssistantState, PaymentSummaryAssistantVM>() {
    override fun map(params: PaymentSummaryRouting, state: PaymentSummaryAssistantState): PaymentSummaryAssistantVM {
        // The routing params are never read. For example, the on-start flag true and the action
        // flag false give an audio hint and a null action hint.
        val playOnStartAudioHint = if (state.paymentSummaryOnStartAudioHint) {
            paymentSummaryAssistantHints.paymentSummaryOnStartAudioHint
        } else {
            null
        }

        val showActionHint = if (state.paymentSummaryActionHint) {
            paymentSummaryAssistantHints.paymentSummaryActionHint
        } else {
            null
        }

        return PaymentSummaryAssistantVM(
            playOnStartAudioHint = playOnStartAudioHint,
            showActionHint = showActionHint,
        )
    }
}
