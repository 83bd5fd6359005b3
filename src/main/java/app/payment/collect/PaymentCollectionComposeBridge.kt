/*
 * Splits the inherited events flow into one flow per PaymentCollectionEvents method, keeping only
 * the matching event subclass.
 */
package app.payment.collect

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import paymentcollection2.PaymentCollectionEvents
import paymentcollection2.PaymentCollectionState

class PaymentCollectionComposeBridge :
    ComposeUiEventsRenderer<PaymentCollectionState, PaymentCollectionEvent>(),
    PaymentCollectionEvents {

    /**
     * Emits the type string of each FareBreakupItemClick.
     */
    override fun fareBreakupItemClicks(): Flow<String> =
        events.filterIsInstance<PaymentCollectionEvent.FareBreakupItemClick>().map { it.type }

    /**
     * map { } turns each CashCollectClick into Unit, so subscribers learn only that a click
     * happened.
     */
    override fun collectPaymentClicks(): Flow<Unit> =
        events.filterIsInstance<PaymentCollectionEvent.CashCollectClick>().map { }

    /**
     * Emits Unit for every OtherCollectEvent.
     */
    override fun viewMoreClicks(): Flow<Unit> =
        events.filterIsInstance<PaymentCollectionEvent.OtherCollectEvent>().map { }
}
