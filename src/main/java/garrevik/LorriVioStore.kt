/*
 * Holds a remaining accept-order timeout and two order flags. Each suspend update builds the next
 * state by copying the previous one and changing only its own fields.
 */
package garrevik

import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

class LorriVioStore(
    stateDispatcher: CoroutineDispatcher,
    initAcceptOrderTimeout: TimeSpan
) : StateStore<LorriVioState>(stateDispatcher) {

    /**
     * The timeout starts at the constructor value until it is first updated.
     */
    override val initState: LorriVioState = LorriVioState(
        remainingAcceptOrderTimeout = initAcceptOrderTimeout,
        isDeliveryNoteEnabled = false,
        isElviRexOrder = false
    )


    /**
     * Sets both flags in one update and leaves the timeout unchanged.
     */
    suspend fun updateElviRexOrder(isDeliveryNoteEnabled: Boolean, isElviRexOrder: Boolean) =
        updateState { oldState -> withElviRexFlags(isDeliveryNoteEnabled, isElviRexOrder, oldState) }

    /**
     * Replaces only the timeout, so flags set earlier survive because the copy starts from
     * oldState.
     */
    suspend fun updateRemainingAcceptOrderTimeout(timeout: TimeSpan) =
        updateState { oldState -> withRemainingTimeout(timeout, oldState) }

    private fun withElviRexFlags(
        isDeliveryNoteEnabled: Boolean,
        isElviRexOrder: Boolean,
        oldState: LorriVioState
    ): LorriVioState {
        return oldState.copy(isDeliveryNoteEnabled = isDeliveryNoteEnabled, isElviRexOrder = isElviRexOrder)
    }

    private fun withRemainingTimeout(newTimeout: TimeSpan, oldState: LorriVioState): LorriVioState {
        return oldState.copy(remainingAcceptOrderTimeout = newTimeout)
    }
}
