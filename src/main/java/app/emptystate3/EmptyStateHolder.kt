/*
 * Keeps a StateStore of EmptyState, starting from a new EmptyState instance.
 */
package app.emptystate3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateHolder(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()

}
