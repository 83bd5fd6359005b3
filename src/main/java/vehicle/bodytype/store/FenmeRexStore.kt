/*
 * Holds the body-type screen state, starting from a default FenmeRexState and passing the
 * dispatcher on to StateStore.
 */
package vehicle.bodytype.store

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import my.FenmeRexState

class FenmeRexStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<FenmeRexState>(stateDispatcher) {

    override val initState: FenmeRexState = FenmeRexState()
}
