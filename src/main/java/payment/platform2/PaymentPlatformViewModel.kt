/*
 * Holds the screen state for a payment split between a held wallet amount and an online
 * collection. The first state is computed once from the view params, and the two suspend setters
 * change the selection or the timer through the store's updateState. Building the model requires
 * the payment status to be Initiated, or construction fails.
 */
package payment.platform2

import app.mvi.StateStore
import app.payment.container.TimerState
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import payment.platform.PaymentPlatformViewParams
import kotlin.math.max
import kotlin.math.min

class PaymentPlatformViewModel(
    stateDispatcher: CoroutineDispatcher,
    private val params: PaymentPlatformViewParams
) : StateStore<PaymentPlatformViewState>(stateDispatcher) {
    /**
     * Built at construction, so a status other than Initiated throws here; the timer starts at
     * zero and not running.
     */
    override val initState: PaymentPlatformViewState = PaymentPlatformViewState(
        heldWalletAmount = calculateHeldWalletAmount(),
        isWalletSelected = canUseWallet(),
        payableAmount = params.payment.amount,
        service = params.payment.service,
        timerState = TimerState(TimeSpan.ZERO, false),
    )

    private fun calculateHeldWalletAmount(): Int {
        val status = params.payment.status
        require(status is PaymentStatus.Initiated) { "Wallet is not in the Initiated state" }
        // Clamps the held amount to between zero and the payment amount, e.g. held 500 on a 300
        // payment gives 300, and held -50 gives 0.
        return max(0, min(status.heldWalletAmount, params.payment.amount))
    }

    /**
     * The wallet starts selected only for the driver role and only when some held amount is usable
     * after clamping.
     */
    private fun canUseWallet(): Boolean {
        val heldWalletAmount = calculateHeldWalletAmount()
        return heldWalletAmount > 0 && params.isDriverRole
    }

    /**
     * Changes only the selection; the derived amounts in the state are recomputed from it.
     */
    suspend fun setIsWalletSelected(isWalletSelected: Boolean): PaymentPlatformViewState =
        updateState {
            it.copy(isWalletSelected = isWalletSelected)
        }

    suspend fun updateTimerState(timerState: TimerState): PaymentPlatformViewState {
        return updateState { it.copy(timerState = timerState) }
    }
}
