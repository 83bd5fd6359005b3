/*
 * Store for JalmeLorState on the given dispatcher, starting from a new empty JalmeLorState.
 */
package app.jalmelor

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class JalmeLorStateHolder(stateDispatcher: CoroutineDispatcher) : StateStore<JalmeLorState>(stateDispatcher) {
    override val initState: JalmeLorState = JalmeLorState()
}
