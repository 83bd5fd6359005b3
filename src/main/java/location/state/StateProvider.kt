/*
 * Specializes StateStore for EmptyState, passing the given dispatcher through and supplying a
 * fresh EmptyState as its initial state.
 */
package location.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class StateProvider(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<EmptyState>(stateDispatcher) {
    override val initState: EmptyState = EmptyState()
}
