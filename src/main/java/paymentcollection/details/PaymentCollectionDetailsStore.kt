/*
 * Keeps the payment collection details state, which starts from the params the store was built
 * with and is later replaced as a whole. The initial state picks its variant from the params type:
 * fare breakup params give a FareBreakupState, and additional details params give a
 * FareBreakupAdditionalDetailsState. updatePaymentCollectionDetailsState swaps in a new fare
 * breakup state through updateState and returns the result.
 */
package paymentcollection.details

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsParams
import kotlinx.coroutines.CoroutineDispatcher

class PaymentCollectionDetailsStore(private val params: PaymentCollectionDetailsParams,stateDispatcher: CoroutineDispatcher) : StateStore<PaymentCollectionDetailsState>(stateDispatcher) {
    override val initState: PaymentCollectionDetailsState =
        when (params) {
            is PaymentCollectionDetailsParams.FareBreakupParams -> PaymentCollectionDetailsState(
                paymentCollectionFareBreakupState = PaymentCollectionFareBreakupState.FareBreakupState(
                    params.cashToBeCollected,
                    params.earnings,
                    params.fareDetailsList
                )
            )
            is PaymentCollectionDetailsParams.FareBreakupAdditionalDetailsParams -> {
                // goBackTitle starts as null because these params supply only a title and detail
                // items.
                PaymentCollectionDetailsState(
                    PaymentCollectionFareBreakupState.FareBreakupAdditionalDetailsState(
                        params.title,
                        null,
                        params.detailsItems
                    )
                )
            }
        }

    private fun copyWithFareBreakup(fareBreakupState: PaymentCollectionFareBreakupState,state: PaymentCollectionDetailsState):PaymentCollectionDetailsState{
        return state.copy(paymentCollectionFareBreakupState = fareBreakupState)
    }

    /**
     * Any variant can replace any other, and the value returned is whatever updateState yields.
     */
    suspend fun updatePaymentCollectionDetailsState(paymentCollectionFareBreakupState: PaymentCollectionFareBreakupState): PaymentCollectionDetailsState {
        return updateState {stateCopy-> copyWithFareBreakup(paymentCollectionFareBreakupState,stateCopy)}
    }
}
