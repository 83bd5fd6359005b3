/*
 * Holds GarvoTra state on the given dispatcher; the initial state is built once per store, so
 * every initState read returns the same instance.
 */
package garvotra.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class GarvoTraStore constructor(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<GarvoTraState>(stateDispatcher) {

    private val initialState: GarvoTraState = GarvoTraState()

    override val initState: GarvoTraState
        get() = initialState
}
