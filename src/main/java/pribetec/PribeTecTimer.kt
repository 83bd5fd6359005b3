/*
 * Keeps a countdown state that starts at auditTime with no buffer added, and changes it only by
 * handing a previous-to-next state function to the base updateState.
 */
package pribetec

import com.soywiz.klock.seconds
import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

class PribeTecTimer(
    stateDispatcher: CoroutineDispatcher,
    private val auditTime: TimeSpan,
    private val bufferTime: TimeSpan,
) : StateStore<TwoWPribeTecStartState>(
    stateDispatcher = stateDispatcher,
) {
    suspend fun addBufferTime(): TwoWPribeTecStartState {
        return updateState(::addBuffer)
    }

    suspend fun countDownOneSecond(): TwoWPribeTecStartState {
        return updateState(::countDown)
    }

    override val initState: TwoWPribeTecStartState = TwoWPribeTecStartState(
        remainingTime = auditTime,
        isBufferAdded = false,
    )

    private fun addBuffer(prevState: TwoWPribeTecStartState): TwoWPribeTecStartState {
        // The result is capped at auditTime: with auditTime 60s, bufferTime 20s and 50s left, it
        // becomes 60s, and the flag still turns true.
        return prevState.copy(
            remainingTime = minOf(prevState.remainingTime + bufferTime, auditTime),
            isBufferAdded = true,
        )
    }

    private fun countDown(prevState: TwoWPribeTecStartState): TwoWPribeTecStartState {
        // Floored at zero, so ticks after expiry keep the time at ZERO.
        return prevState.copy(
            remainingTime = maxOf(TimeSpan.ZERO, prevState.remainingTime - 1.seconds),
        )
    }
}
