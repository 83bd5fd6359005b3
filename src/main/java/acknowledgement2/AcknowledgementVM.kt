/*
 * StateStore over AcknowledgementState that starts with no captured image. updateCapturedImage
 * hands StateStore.updateState a transform that copies the current state with only capturedImage
 * replaced, then returns the state it gets back.
 */
package acknowledgement2

import app.mvi.StateStore
import download.FileRef
import kotlinx.coroutines.CoroutineDispatcher

class AcknowledgementVM(stateDispatcher: CoroutineDispatcher) : StateStore<AcknowledgementState>(stateDispatcher) {
  override val initState: AcknowledgementState = AcknowledgementState(null)

  private fun withCapturedImage(file: FileRef, state: AcknowledgementState): AcknowledgementState {
    return state.copy(capturedImage = file)
  }

  suspend fun updateCapturedImage(file: FileRef): AcknowledgementState {
    return updateState { state -> withCapturedImage(file, state) }
  }
}
