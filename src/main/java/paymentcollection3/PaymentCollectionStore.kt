/*
 * Keeps the payment-collection container state in a StateStore that runs on the given dispatcher.
 * The starting phase comes from the params, and one suspending method switches phases.
 */
package paymentcollection3

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerParams
import kotlinx.coroutines.CoroutineDispatcher

internal class PaymentCollectionStore(
    params: PaymentCollectionContainerParams,
    stateDispatcher: CoroutineDispatcher
) : StateStore<PaymentCollectionContainerState>(stateDispatcher) {
    /**
     * Starts at TripCompletedState when showTripCompleted is true, else InProgressState; the other
     * two phases need an update call.
     */
    override val initState: PaymentCollectionContainerState =
        PaymentCollectionContainerState(
            paymentCollectionState =
                if (params.showTripCompleted) PaymentCollectionState.TripCompletedState
                else PaymentCollectionState.InProgressState
        )

    suspend fun updatePaymentCollectionState(
        paymentCollectionState: PaymentCollectionState
    ): PaymentCollectionContainerState {
        return updateState { it.copy(paymentCollectionState = paymentCollectionState) }
    }
}
