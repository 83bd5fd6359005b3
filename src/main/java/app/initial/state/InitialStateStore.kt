/*
 * A StateStore fixed to the empty InitialState, with updates run on the given dispatcher.
 */
package app.initial.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class InitialStateStore(stateDispatcher: CoroutineDispatcher) :
  StateStore<InitialState>(stateDispatcher) {
  override val initState = InitialState()
}
