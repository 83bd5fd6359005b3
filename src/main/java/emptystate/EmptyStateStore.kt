/*
 * Supplies a StateStore whose initial state is one EmptyState, created when the store is
 * constructed.
 */
package emptystate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()
}
