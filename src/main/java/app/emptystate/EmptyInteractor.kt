/*
 * A StateStore whose initState always returns the one EmptyState made when the interactor is
 * constructed.
 */
package app.emptystate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyInteractor(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(stateDispatcher) {
    private val state = EmptyState()

    override val initState: EmptyState
        get() = state
}
