/*
 * A StateStore over EmptyState whose initial state is a new EmptyState, so its state never carries
 * any data.
 */
package emptystate2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()
}
