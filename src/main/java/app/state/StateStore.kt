/*
 * Binds the base state store to InitialState, passing the dispatcher through to the base class.
 */
package app.state

import app.mvi.StateStore as BaseStateStore
import kotlinx.coroutines.CoroutineDispatcher

class StateStore constructor(
    stateDispatcher: CoroutineDispatcher
) : BaseStateStore<InitialState>(stateDispatcher) {
    override val initState: InitialState = InitialState()
}
