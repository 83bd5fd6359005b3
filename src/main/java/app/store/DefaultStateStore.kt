/*
 * State store whose state is the empty DefaultState, created fresh as its initial state.
 */
package app.store

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import syvavel.SyvaVelParams

class DefaultStateStore(params: SyvaVelParams, stateDispatcher: CoroutineDispatcher) :
    StateStore<DefaultState>(stateDispatcher) {

    override val initState: DefaultState = DefaultState()

}
