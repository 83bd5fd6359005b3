/*
 * Keeps a SequentialAcceptOrderState in a StateStore that runs on the given dispatcher. The state
 * starts with the supplied timeout and no nudge message. Each update method passes updateState a
 * function that copies the current state with one field changed, so the other field is kept. It
 * returns the state that updateState yields.
 */
package order.acceptstate

import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

// Stores any data related to sequential order flow
class SequentialAcceptOrderStore(
  stateDispatcher: CoroutineDispatcher,
  initAcceptOrderTimeout: TimeSpan
) : StateStore<SequentialAcceptOrderState>(stateDispatcher) {

  /**
   * Built once, so every read of initState returns this same starting value.
   */
  private val state = SequentialAcceptOrderState(initAcceptOrderTimeout, null)

  override val initState: SequentialAcceptOrderState get() = state

  /**
   * Passing null clears the nudge message.
   */
  suspend fun updateNudgeMessage(message: String?): SequentialAcceptOrderState {
    return updateState { withNudgeMessage(message, it) }
  }

  private fun withNudgeMessage(message: String?, current: SequentialAcceptOrderState): SequentialAcceptOrderState {
    return current.copy(nudgeMessage = message)
  }

  suspend fun updateRemainingAcceptOrderTimeout(timeout: TimeSpan): SequentialAcceptOrderState {
    return updateState { withRemainingAcceptOrderTimeout(timeout, it) }
  }

  private fun withRemainingAcceptOrderTimeout(
    timeout: TimeSpan,
    current: SequentialAcceptOrderState
  ): SequentialAcceptOrderState {
    return current.copy(remainingAcceptOrderTimeout = timeout)
  }
}
