/*
 * Keeps CameraCaptureState in a StateStore, starting from the default state, and exposes one
 * suspend update for the enhanced-lifecycle flag.
 */
package app.cameracapture2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class CameraCaptureViewModel(
  stateDispatcher: CoroutineDispatcher
) : StateStore<CameraCaptureState>(
  stateDispatcher = stateDispatcher
) {

  override val initState: CameraCaptureState = CameraCaptureState()

  suspend fun updateShouldUseEnhancedCameraLifecycle(
    shouldUse: Boolean
  ) = updateState {
    // Copies the current state and replaces only the flag.
    it.copy(
      shouldUseEnhancedCameraLifecycle = shouldUse
    )
  }
}
