/*
 * Store whose initial state is a fresh, data-free EmptyState; the dispatcher is passed on to
 * StateStore.
 */
package app.screenstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ScreenStateStore(stateDispatcher: CoroutineDispatcher) :
  StateStore<EmptyState>(stateDispatcher) {

  override val initState = EmptyState()
}
