/*
 * Splits the inherited stream of dialog actions into separate dismiss, done and try-again flows
 * for TransactionStatusEvents.
 */
package app.transactionstatus.bridge

import app.base.ComposeUiEventsRenderer
import app.theme3.DialogAction
import transactionstatus2.TransactionStatusEvents
import transactionstatus2.TransactionStatusState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class TransactionStatusUIEventsComposeBridge :
    ComposeUiEventsRenderer<TransactionStatusState, DialogAction>(),
    TransactionStatusEvents {

    /**
     * Each request flow keeps only its own DialogAction subtype and maps it to Unit, so collectors
     * learn the action happened but get none of its data.
     */
    override fun dismissRequests(): Flow<Unit> =
        events.filterIsInstance<DialogAction.Dismiss>()
            .map {}

    override fun doneRequests(): Flow<Unit> =
        events.filterIsInstance<DialogAction.Done>()
            .map {}

    override fun tryAgainRequests(): Flow<Unit> =
        events.filterIsInstance<DialogAction.TryAgain>()
            .map {}
}
