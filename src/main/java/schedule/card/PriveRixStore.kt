/*
 * Keeps a PriveRixState in a StateStore that starts with the new tag shown and the view hidden.
 * Each update method changes one flag through copy and leaves the other as it was.
 */
package schedule.card

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PriveRixStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<PriveRixState>(stateDispatcher) {

    override val initState: PriveRixState = PriveRixState(
        showNewTag = true,
        showView = false,
    )

    private fun withShowView(showView: Boolean, it: PriveRixState) = it.copy(showView = showView)

    private fun withShowNewTag(showNewTag: Boolean, it: PriveRixState) = it.copy(showNewTag = showNewTag)

    /**
     * Sets showView, so updateShowCard(true) makes the view visible.
     */
    suspend fun updateShowCard(show: Boolean) = updateState { withShowView(show, it) }

    suspend fun updateShowNewTag(showNewTag: Boolean) = updateState { withShowNewTag(showNewTag, it) }
}
