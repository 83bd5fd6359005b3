/*
 * Keeps the BralaLorState, starting from the params' reason with no error. Each public update
 * passes a pure copy function to updateState, so only the named field changes. The error field is
 * shared: a message update and a skipped update each overwrite whatever the other set.
 */
package app.oblalia

import app.bralalor.BralaLorParams
import app.mvi.StateStore
import app.status.OnlineBlockReason
import kotlinx.coroutines.CoroutineDispatcher

class BralaLorStore(
    stateDispatcher: CoroutineDispatcher,
    params: BralaLorParams,
) : StateStore<BralaLorState>(stateDispatcher) {

    override val initState = BralaLorState(
        goOfflineReason = params.reason,
        error = null
    )

    suspend fun updateErrorMsg(errorMsg: String?) {
        updateState { applyErrorMessage(errorMsg, it) }
    }

    /**
     * Unlike the other two updates, this one hands back the BralaLorState that updateState yields.
     */
    suspend fun updateGoOfflineReason(reason: OnlineBlockReason): BralaLorState =
        updateState { applyGoOfflineReason(reason, it) }

    suspend fun updateSkippedError(isSkipped: Boolean) {
        // Passing false clears any error, including a Generic message. For example,
        // updateSkippedError(false) after updateErrorMsg("x") leaves error null.
        val error = if (isSkipped) BralaLorState.CardError.Skipped else null
        updateState { applySkippedError(error, it) }
    }

    private fun applyErrorMessage(errorMsg: String?, state: BralaLorState) =
        state.copy(
            error = if (errorMsg != null) {
                BralaLorState.CardError.Generic(errorMsg)
            } else {
                null
            }
        )

    private fun applyGoOfflineReason(reason: OnlineBlockReason, state: BralaLorState) =
        state.copy(
            goOfflineReason = reason
        )

    private fun applySkippedError(skipped: BralaLorState.CardError.Skipped?, state: BralaLorState) =
        state.copy(
            error = skipped
        )
}
