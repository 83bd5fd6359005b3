package selrovo

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class QuasaTixViewModel(stateDispatcher: CoroutineDispatcher) :
  StateStore<QuasaTixState>(stateDispatcher) {

  private val initialState = QuasaTixState(playNormeTraAudio = false)

  override val initState: QuasaTixState get() {
    return initialState
  }

  /**
   * Ignores the passed state and copies the initial one, so the result always has
   * playNormeTraAudio = true.
   */
  private fun playNormeTraState(state: QuasaTixState): QuasaTixState {
    return initState.copy(playNormeTraAudio = true)
  }

  suspend fun playNormeTraAudio() = updateState { state -> playNormeTraState(state) }
}
