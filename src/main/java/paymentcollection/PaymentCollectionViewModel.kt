/*
 * Holds PaymentCollectionState in a StateStore that starts with both flags false. Each public
 * suspend method passes updateState a copy-based transform, and each transform replaces exactly
 * one flag.
 */
package paymentcollection

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PaymentCollectionViewModel(stateDispatcher: CoroutineDispatcher) :
  StateStore<PaymentCollectionState>(stateDispatcher) {

  private val initialState = PaymentCollectionState(
    handGestureAnimationInProgress = false,
    screenIntroAudioPlayInProgress = false
  )

  override val initState: PaymentCollectionState get() {
    return initialState
  }

  /**
   * Writes isCompleted unchanged into handGestureAnimationInProgress and keeps the audio flag as
   * it is in the given state.
   */
  private fun withHandGestureAnimation(
    isCompleted: Boolean,
    state: PaymentCollectionState
  ): PaymentCollectionState {
    return state.copy(
      handGestureAnimationInProgress = isCompleted
    )
  }

  /**
   * Works the same way for screenIntroAudioPlayInProgress and keeps the animation flag.
   */
  private fun withScreenIntroAudio(
    isCompleted: Boolean,
    state: PaymentCollectionState
  ): PaymentCollectionState {
    return state.copy(
      screenIntroAudioPlayInProgress = isCompleted
    )
  }

  suspend fun updateHandGestureAnimationState(isCompleted: Boolean) =
    updateState { state -> withHandGestureAnimation(isCompleted, state) }

  suspend fun updateScreenIntroAudioPlayState(isCompleted: Boolean) =
    updateState { state -> withScreenIntroAudio(isCompleted, state) }
}
