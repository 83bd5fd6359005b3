/*
 * Stores ZenbeRixState in a StateStore, starting with no engagement items.
 */
package engagement2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ZenbeRixViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<ZenbeRixState>(stateDispatcher) {

    override val initState: ZenbeRixState = ZenbeRixState(emptyList())

    /**
     * Replaces the whole list rather than merging; an empty list clears it.
     */
    suspend fun updateEngagementItemsList(engagementItems: List<EngagementItemCardState>) {
        updateState { it.copy(engagementItems = engagementItems) }
    }
}
