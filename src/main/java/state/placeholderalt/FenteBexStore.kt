/*
 * Same shape as EmptyStateStore: every read of initState returns the single FenteBex built with
 * the store.
 */
package state.placeholderalt

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class FenteBexStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<FenteBex>(
    stateDispatcher,
) {
    private val emptyState = FenteBex()

    override val initState: FenteBex
        get() = emptyState
}
