/*
 * A state store over EmptyState, whose single value is also its initial state.
 */
package emptystate4

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateViewModel(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState
}
