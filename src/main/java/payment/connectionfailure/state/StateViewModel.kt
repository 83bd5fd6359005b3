/*
 * State store that runs on the given dispatcher and starts from a new EmptyState.
 */
package payment.connectionfailure.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class StateViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<EmptyState>(stateDispatcher) {
    override val initState: EmptyState = EmptyState()
}
