package app.state.empty3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * File holds the state handler for the [app.state.empty3.EmptyState]
 * */
class EmptyStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(stateDispatcher) {

    /**
     * The state has no fields, so each holder starts from a fresh instance.
     */
    override val initState: EmptyState = EmptyState()
}
