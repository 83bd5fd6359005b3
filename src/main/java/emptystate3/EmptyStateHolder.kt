/*
 * Store typed on EmptyState, built once as its initial state, with no update methods of its own.
 */
package emptystate3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()
}
