/*
 * Minimal state store whose state starts as a new EmptyState and has no operations to change it.
 */
package app.state.empty4

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateViewModel(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()

}
