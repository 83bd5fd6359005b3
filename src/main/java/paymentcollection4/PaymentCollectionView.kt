/*
 * Renders PaymentCollectionVM and exposes user clicks as flows; fare breakup item clicks carry a
 * String.
 */
package paymentcollection4

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentCollectionView : Renderer<PaymentCollectionVM> {
  fun dismissClicks(): Flow<Unit>
  fun goBackClicks(): Flow<Unit>
  fun collectPaymentClicks(): Flow<Unit>
  fun fareBreakupItemClicks(): Flow<String>
}
