/*
 * A state store whose state holds no data; its initial state is a fresh EmptyState.
 */
package empty.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {
    override val initState: EmptyState = EmptyState()
}
