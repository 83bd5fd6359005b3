/*
 * Supplies the field-less EmptyState as the starting state of a generic StateStore that runs on
 * the dispatcher passed in.
 */
package app.emptystate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()
}
