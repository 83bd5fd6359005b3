/*
 * Tracks whether the payment summary start audio hint and the action hint are on, starting with
 * both off; each public suspend method switches one hint on through StateStore.updateState and
 * returns the new state.
 */
package app.paymentsummary2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PaymentSummaryAssistantStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<PaymentSummaryAssistantState>(stateDispatcher) {

    private fun PaymentSummaryAssistantState.withAudioHintOn() =
        initState.copy(paymentSummaryOnStartAudioHint = true)

    private fun PaymentSummaryAssistantState.withActionHintOn() =
        initState.copy(paymentSummaryActionHint = true)

    private val defaultState =
        PaymentSummaryAssistantState(paymentSummaryOnStartAudioHint = false, false)

    suspend fun playPaymentSummaryOnStartAudioHint(): PaymentSummaryAssistantState =
        updateState { it.withAudioHintOn() }

    suspend fun showPaymentSummaryActionHint(): PaymentSummaryAssistantState =
        updateState { it.withActionHintOn() }

    /**
     * The getter returns the same defaultState instance on every read.
     */
    override val initState: PaymentSummaryAssistantState
        get() = defaultState
}
