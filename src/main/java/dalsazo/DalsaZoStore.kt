/*
 * State store seeded with a fresh DalsaZoState, with the dispatcher passed on to StateStore.
 */
package dalsazo

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class DalsaZoStore(stateDispatcher: CoroutineDispatcher) : StateStore<DalsaZoState>(stateDispatcher = stateDispatcher) {
    override val initState: DalsaZoState = DalsaZoState()
}
