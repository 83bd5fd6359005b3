package statestore

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The store starts from a default TeldaVanState.
 */
class ScreenStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<TeldaVanState>(stateDispatcher) {
  override val initState: TeldaVanState = TeldaVanState()
}
