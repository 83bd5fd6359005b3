/*
 * A StateStore for TransactionState. Each store starts from a new TransactionState and passes its
 * dispatcher to the base class.
 */
package app.transaction2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class TransactionStateStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<TransactionState>(stateDispatcher) {
    override val initState: TransactionState = TransactionState()
}
