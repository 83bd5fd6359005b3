/*
 * Keeps the info bottom sheet's state, starting from a default StateStoreState.
 */
package evrovex

import kotlinx.coroutines.CoroutineDispatcher
import app.mvi.StateStore

class InfoBottomSheetStore(stateDispatcher: CoroutineDispatcher) : StateStore<StateStoreState>(stateDispatcher) {

    override val initState = StateStoreState()
}
