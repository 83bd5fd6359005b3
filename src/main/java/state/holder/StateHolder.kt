/*
 * State store that runs on the given dispatcher and starts from a new EmptyState.
 */
package state.holder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class StateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(stateDispatcher) {
    override val initState: EmptyState = EmptyState()
}
