/*
 * Holds IxdeTraState for the screen, starting with confirmation hidden and a failure count of
 * zero. Each update goes through updateState and replaces one field through copy, leaving the
 * other field as it was.
 */
package app.rendano

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class IxdeTraViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<IxdeTraState>(stateDispatcher) {
    private val initialState = IxdeTraState(
        canShowConfirmationScreen = false,
        podCancelfailureCount = 0
    )

    override val initState: IxdeTraState = initialState

    suspend fun updateCanShowConfirmationScreen(canShowConfirmationScreen: Boolean) {
        updateState {
            copyWithConfirmationScreen(canShowConfirmationScreen, it)
        }
    }

    /**
     * The given value replaces the stored count rather than adding to it, so the caller passes the
     * new total, for example 2 after a second failure.
     */
    suspend fun updatePodCancelFailureCount(failureCount: Int) {
        updateState {
           copyWithFailureCount(failureCount, it)
        }
    }

    private fun copyWithConfirmationScreen(canShowConfirmationScreen :Boolean, state: IxdeTraState) = 
        state.copy(canShowConfirmationScreen = canShowConfirmationScreen)

    private fun copyWithFailureCount(failureCount: Int, state: IxdeTraState) =
        state.copy(podCancelfailureCount = failureCount)
}
