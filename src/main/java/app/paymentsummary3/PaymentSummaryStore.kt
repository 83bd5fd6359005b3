/*
 * Holds payment summary state on the given dispatcher, starting Idle with every flag false. Each
 * suspend setter replaces exactly one field by copying the current state inside updateState, so
 * the other fields keep their values.
 */
package app.paymentsummary3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

internal class PaymentSummaryStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<PaymentSummaryState>(stateDispatcher) {
    override val initState: PaymentSummaryState = PaymentSummaryState(
        onlinePaymentStatus = OnlinePaymentStatus.Idle,
        shouldShowCyleLia = false,
        endTripHelperLabourCharge = false,
        endTripHelperCharge = false
    )


    /**
     * Declares its result type explicitly and returns the state produced by updateState; the
     * helper setters return the same thing with an inferred type.
     */
    suspend fun updatePaymentStatus(state: OnlinePaymentStatus): PaymentSummaryState =
        updateState { it.copy(onlinePaymentStatus = state) }


    /**
     * Sets only the helper charge flag; the labour charge flag is left unchanged.
     */
    suspend fun updateHelperFeatureStatus(isNew: Boolean) =
        updateState {
            it.copy(endTripHelperCharge = isNew)
        }

    suspend fun updateHelperLabourFeatureStatus(isNew: Boolean) =
        updateState {
            it.copy(endTripHelperLabourCharge = isNew)
        }
}
