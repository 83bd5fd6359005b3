/*
 * StateStore that holds an Idle instance and has no update methods.
 */
package app.initialstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class IdleViewModel(
  stateDispatcher: CoroutineDispatcher
) : StateStore<Idle>(stateDispatcher) {

  override val initState = Idle()
}
