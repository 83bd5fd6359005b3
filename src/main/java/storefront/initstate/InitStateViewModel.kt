/*
 * State store for InitState that runs on the given dispatcher and begins from a new, empty
 * InitState.
 */
package storefront.initstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

internal class InitStateViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<InitState>(stateDispatcher) {
    override val initState: InitState = InitState()
}
