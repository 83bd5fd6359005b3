/*
 * Exposes the screen's tap streams and renders PaymentCollectionState; fare-breakup taps carry a
 * String.
 */
package paymentcollection2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentCollectionEvents : Renderer<PaymentCollectionState> {
	fun collectPaymentClicks(): Flow<Unit>
	fun viewMoreClicks(): Flow<Unit>
	fun fareBreakupItemClicks(): Flow<String>
}
