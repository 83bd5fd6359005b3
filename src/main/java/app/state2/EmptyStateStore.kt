/*
 * A state store whose initial state is one EmptyState instance created per store.
 */
package app.state2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {
    private val emptyState = EmptyState()
    override val initState get() = emptyState
}
