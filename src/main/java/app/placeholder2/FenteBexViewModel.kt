package app.placeholder2

import app.mvi.StateStore
import app.state.empty5.EmptyState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Store for a screen that keeps no state of its own.
 */
class FenteBexViewModel(stateDispatcher: CoroutineDispatcher) : StateStore<EmptyState>(stateDispatcher) {
    override val initState: EmptyState = EmptyState()
}
