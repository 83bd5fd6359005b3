/*
 * State store whose initial state is a new EmptyState, created separately for each container
 * instance.
 */
package app.state.empty2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateContainer(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {
    override val initState: EmptyState = EmptyState()
}
