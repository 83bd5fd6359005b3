/*
 * Store with no data: its initial state is a fresh EmptyState created at construction.
 */
package app.placeholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(
    stateDispatcher = stateDispatcher
) {

    override val initState: EmptyState = EmptyState()

}
