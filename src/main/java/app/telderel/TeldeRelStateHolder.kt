/*
 * Keeps a RenneVikState in a StateStore, starting with no selected reasons. updateReasonsList
 * swaps in a new list.
 */
package app.telderel

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class TeldeRelStateHolder(stateDispatcher: CoroutineDispatcher) : StateStore<RenneVikState>(stateDispatcher) {
    override val initState: RenneVikState = RenneVikState(emptyList())

    suspend fun updateReasonsList(updatedReasons: List<String>) = updateState {
        // The first parameter of copy is selectedReasonIds, so the whole list is replaced, not
        // merged.
        it.copy(updatedReasons)
    }
}
