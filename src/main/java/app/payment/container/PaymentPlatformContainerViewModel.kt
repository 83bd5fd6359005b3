/*
 * Holds the payment container's screen state in a StateStore and changes it through suspend
 * methods, each passing a pure copy transform to updateState and returning its result. The
 * countdown starts at the warning time and shrinks through incrementElapsedTime, which also turns
 * on the warning flag near the end. The other methods each set a single flag or the ROI days
 * value.
 */
package app.payment.container

import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

class PaymentPlatformContainerViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<PaymentPlatformContainerState>(stateDispatcher) {

    /**
     * Starts the countdown at TimerDefaults.warningTime, five minutes, with the warning off and no
     * ROI days.
     */
    override val initState: PaymentPlatformContainerState = PaymentPlatformContainerState(
        hasPaymentStarted = false,
        isCancelling = false,
        timerState = TimerState(TimerDefaults.warningTime, shouldShowWarning = false),
        hasPaymentTerminated = false,
        roiDays = null
    )

    suspend fun incrementElapsedTime(timeSpan: TimeSpan): PaymentPlatformContainerState =
        updateState { addElapsedTime(timeSpan = timeSpan, it = it) }

    suspend fun markPaymentStarted(): PaymentPlatformContainerState = updateState { withPaymentStarted(it = it) }

    suspend fun markPaymentTerminated(): PaymentPlatformContainerState = updateState { withPaymentTerminated(it = it) }

    suspend fun setIsCancelling(isCancelling: Boolean): PaymentPlatformContainerState = updateState {
        withIsCancelling(isCancelling = isCancelling, it = it)
    }

    suspend fun setRoiDays(roiDays: Int?): PaymentPlatformContainerState = updateState {
        withRoiDays(roiDays = roiDays, it = it)
    }

    private fun addElapsedTime(
        timeSpan: TimeSpan,
        it: PaymentPlatformContainerState
    ): PaymentPlatformContainerState {
        // Clamps at zero so the timer never goes negative: one minute left minus ninety seconds
        // gives zero.
        val remainingTime = maxOf(
            TimeSpan.ZERO,
            it.timerState.remainingTime - timeSpan
        )
        // The warning turns on at two minutes or less, so five minutes minus three gives exactly
        // two and shows it.
        val shouldShowWarning = remainingTime <= TimerDefaults.criticalTime
        return it.copy(
            timerState = it.timerState.copy(
                remainingTime = remainingTime,
                shouldShowWarning = shouldShowWarning
            )
        )
    }

    private fun withPaymentStarted(it: PaymentPlatformContainerState) = it.copy(hasPaymentStarted = true)

    private fun withPaymentTerminated(it: PaymentPlatformContainerState) = it.copy(hasPaymentTerminated = true)

    private fun withIsCancelling(isCancelling: Boolean, it: PaymentPlatformContainerState) = it.copy(
        isCancelling = isCancelling
    )

    private fun withRoiDays(roiDays: Int?, it: PaymentPlatformContainerState) = it.copy(roiDays = roiDays)
}
