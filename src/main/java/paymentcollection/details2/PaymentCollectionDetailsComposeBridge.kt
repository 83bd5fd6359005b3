/*
 * Splits the inherited events flow into the separate click flows PaymentCollectionView declares,
 * each keeping only one event subtype.
 */
package paymentcollection.details2

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import paymentcollection4.PaymentCollectionView
import paymentcollection4.PaymentCollectionVM

/**
 * Compose implementation of [PaymentCollectionView].
 */
class PaymentCollectionDetailsComposeBridge :
    ComposeUiEventsRenderer<PaymentCollectionVM, PaymentCollectionEvent>(),
    PaymentCollectionView {

    /**
     * Payment-collection clicks come from TalbeRenClick events, and the payload is dropped so
     * collectors only learn that a click happened.
     */
    override fun collectPaymentClicks(): Flow<Unit> =
        events.filterIsInstance<PaymentCollectionEvent.TalbeRenClick>().map { Unit }

    override fun dismissClicks(): Flow<Unit> =
        events.filterIsInstance<PaymentCollectionEvent.CloseClick>().map { Unit }

    /**
     * Going back is driven by SecondaryClick, while CloseClick feeds dismissClicks.
     */
    override fun goBackClicks(): Flow<Unit> =
        events.filterIsInstance<PaymentCollectionEvent.SecondaryClick>().map { Unit }

    /**
     * This is the only flow here that keeps data: each emission is the clicked item's type string.
     */
    override fun fareBreakupItemClicks(): Flow<String> =
        events.filterIsInstance<PaymentCollectionEvent.FareBreakupItemClick>().map { it.type }
}
