/*
 * State store that starts from a fresh EmptyState on the given dispatcher.
 */
package app.state.empty

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<EmptyState>(stateDispatcher) {
    override val initState: EmptyState = EmptyState()
}
