/*
 * Holds BgvInitState on the given dispatcher, starting from a new empty instance.
 */
package bgv.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

internal class BgvStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<BgvInitState>(stateDispatcher) {
    override val initState: BgvInitState = BgvInitState()
}
