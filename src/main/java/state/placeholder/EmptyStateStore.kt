/*
 * A StateStore on the given dispatcher whose initState always returns the one EmptyState instance
 * made at construction.
 */
package state.placeholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<EmptyState>(
    stateDispatcher,
) {
    private val emptyState = EmptyState()

    override val initState: EmptyState
        get() = emptyState
}
