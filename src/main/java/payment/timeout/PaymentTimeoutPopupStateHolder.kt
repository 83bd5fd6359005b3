/*
 * Starts the popup state with no status and an inactive button. Callers then replace the whole
 * state through setState.
 */
package payment.timeout

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PaymentTimeoutPopupStateHolder(stateDispatcher: CoroutineDispatcher) :
    StateStore<PaymentTimeoutPopupState>(stateDispatcher) {

    override val initState: PaymentTimeoutPopupState = PaymentTimeoutPopupState(
        status = null,
        isButtonActive = false,
    )

    /**
     * The reducer ignores the current state and returns the given one unchanged. Callers must
     * therefore pass every field, not just the ones that changed.
     */
    suspend fun setState(paymentTimeoutPopupState: PaymentTimeoutPopupState) =
        updateState { newState: PaymentTimeoutPopupState ->
            paymentTimeoutPopupState
        }
}
