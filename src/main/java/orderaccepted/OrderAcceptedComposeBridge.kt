/*
 * Turns retry clicks into a presenter flow: it narrows the inherited events stream to RetryClicked
 * and emits Unit for each match.
 */
package orderaccepted

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import orderaccepted2.OrderAcceptedPresenter
import orderaccepted2.OrderAcceptedVM as OrderAcceptedViewModel

class OrderAcceptedComposeBridge :
    ComposeUiEventsRenderer<OrderAcceptedViewModel, OrderAcceptedEvent>(),
    OrderAcceptedPresenter {
    /**
     * The empty map block turns each matching event into Unit.
     */
    override fun onRetryClick(): Flow<Unit> =
        events
            .filterIsInstance<OrderAcceptedEvent.RetryClicked>()
            .map { }
}
