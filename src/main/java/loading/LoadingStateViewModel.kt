/*
 * Store for the loading message. It starts from initialLoader, and each updateLoadingMessage call
 * replaces the whole message.
 */
package loading

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class LoadingStateViewModel(
  stateDispatcher: CoroutineDispatcher,
  initialLoader: String
) : StateStore<LoadingState>(stateDispatcher) {
  override val initState: LoadingState = LoadingState(initialLoader)

  suspend fun updateLoadingMessage(loadingMessage: String) = updateState {
    it.copy(message = loadingMessage)
  }
}
