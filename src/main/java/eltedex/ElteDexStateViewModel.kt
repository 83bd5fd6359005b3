/*
 * Holds the delivery-note upload state as a StateStore of MivaFenState on the given dispatcher. It
 * offers two suspend updates, and each one returns the state that results.
 */
package eltedex

import app.mvi.StateStore
import deliverynote.upload.ZallaTraStatus
import kotlinx.coroutines.CoroutineDispatcher

class ElteDexStateViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<MivaFenState>(stateDispatcher) {
    /**
     * The store starts with zero failures, Completed status, the error hidden and the cancel-POD
     * option shown.
     */
    override val initState: MivaFenState = MivaFenState(
        0,
        ZallaTraStatus.Completed,
        false,
        true
    )

    suspend fun updateDeliveryNoteStatus(
        status: ZallaTraStatus,
        failureCount: Int,
        canShowError: Boolean,
        canShowCancelPodOption: Boolean
    ): MivaFenState {
        // All four fields are replaced together, so callers must pass every value, even ones that
        // are unchanged.
        return updateState {
            it.copy(failureCount = failureCount, status = status, canShowError = canShowError, canShowCancelPodOption = canShowCancelPodOption)
        }
    }

    suspend fun updateCanShowCancelPodOption(
        canShowCancelPodOption: Boolean
    ): MivaFenState {
        return updateState {
            it.copy(canShowCancelPodOption = canShowCancelPodOption)
        }
    }
}
