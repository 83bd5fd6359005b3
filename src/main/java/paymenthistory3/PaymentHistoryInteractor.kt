/*
 * Holds the payment history screen state in a StateStore, seeded with the payments from the view
 * params and with hasFetchedAll set to false. Callers change it only through markFetchedAll and
 * updatePayments. Each passes updateState a lambda that copies the current state with one field
 * replaced and keeps the other field.
 */
package paymenthistory3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import paymenthistory2.PaymentHistoryViewParams
import payments.model.Payment

class PaymentHistoryInteractor
(
	params : PaymentHistoryViewParams,
	stateDispatcher : CoroutineDispatcher
) : StateStore<PaymentHistoryViewState>(stateDispatcher)
{
	private val initialState = PaymentHistoryViewState(
		payments = params.paymentPage.payments,
		hasFetchedAll = false
	)
	
	override val initState : PaymentHistoryViewState get() = initialState
	
	private fun PaymentHistoryViewState.withFetchedAll() = copy(hasFetchedAll = true)
	
	private fun PaymentHistoryViewState.withPayments(refreshedPayments : List<Payment>) =
		copy(payments = refreshedPayments)
	
	suspend fun markFetchedAll() = updateState { it.withFetchedAll() }
	
	suspend fun updatePayments(refreshedPayments : List<Payment>) : PaymentHistoryViewState =
		updateState { it.withPayments(refreshedPayments) }
}
