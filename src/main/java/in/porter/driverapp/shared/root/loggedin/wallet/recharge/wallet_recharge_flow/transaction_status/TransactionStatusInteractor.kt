/*
 * Shows the outcome of a wallet recharge and reports analytics for it. When the screen becomes
 * active, it records one event for the loaded status and then starts three collectors on the
 * presenter's try-again, done and dismiss request streams. Each collector records a click event
 * with the current wallet balance and then calls the listener. The base interactor is handed the
 * reducer, mapper, locale stream and presenter.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status

import app.navigation.factory.GoOnlineStatusChecker
import app.navigation.factory.WalletStreamProvider
import app.paymentcontainer.status.TransactionStatusListener
import app.paymentcontainer.status.TransactionStatusParams
import app.recharge.analytics2.RechargeEventTracker
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import transaction.status.TransactionStatusState
import transaction.status.TransactionStatusStore
import transactionstatus2.TransactionStatusEvents
import transactionstatus2.TransactionStatusMapper
import transactionstatus2.TransactionStatusState as TransactionStatusViewModel

class TransactionStatusInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: TransactionStatusStore,
    private val vmMapper: TransactionStatusMapper,
    private val presenter: TransactionStatusEvents,
    private val listener: TransactionStatusListener,
    private val params: TransactionStatusParams,
    localeStream: Flow<Locale>,
    private val analytics: RechargeEventTracker,
    private val getWallet: WalletStreamProvider,
    private val isDriverSuspended: GoOnlineStatusChecker
) : BaseStateVMInteractorV2<TransactionStatusParams, TransactionStatusState, TransactionStatusViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * super runs first so the base interactor is active before the status event and the click
     * collectors start.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            RechargeStatusLoadedHandler().invoke()
        }
        setupClickListeners()
    }

    private inner class RechargeStatusLoadedHandler {
        suspend operator fun invoke() {
            recordRechargeStatusLoaded()
        }
    }

    /**
     * Each handler's collect suspends until its stream ends, so each one needs its own coroutine.
     * Collecting them in sequence would leave the later streams unheard.
     */
    private fun setupClickListeners() {
        launch { DismissRequestsHandler().invoke() }
        launch { TryAgainRequestsHandler().invoke() }
        launch { DoneRequestsHandler().invoke() }
    }

    inner class TryAgainRequestsHandler {
        suspend operator fun invoke() {
            // The click is recorded first. Recording suspends until the wallet stream's first
            // value arrives or the stream completes empty, and only then is onTryAgain called.
            presenter.tryAgainRequests().collectSafeForeground<Unit> {
                recordTryAgainClicked()
                listener.onTryAgain()
            }
        }
    }

    inner class DoneRequestsHandler {
        suspend operator fun invoke() {
            // Done and dismiss both end in listener.dismiss. They differ only in which analytics
            // event is recorded.
            presenter.doneRequests().collectSafeForeground<Unit> {
                recordDoneClicked()
                listener.dismiss()
            }
        }
    }

    inner class DismissRequestsHandler {
        suspend operator fun invoke() {
            presenter.dismissRequests().collectSafeForeground<Unit> {
                recordDoItLaterClicked()
                listener.dismiss()
            }
        }
    }

    private suspend fun recordRechargeStatusLoaded() {
        // firstOrNull takes one snapshot of the wallet and does not keep observing. It gives null
        // if the stream completes without emitting.
        val wallet = getWallet().firstOrNull()
        // -1 is reported when no wallet or balance is available
        val currentBalance = wallet?.balance?.currentBalance ?: -1f
        analytics.recordRechargeStatusLoaded(
            transactionStatus = params.status.name,
            rechargeAmount = params.amount.toDouble(),
            walletBalance = currentBalance,
            isSuspended = isDriverSuspended()
        )
    }

    /**
     * This event reports the recharge amount, the balance as a Float and the suspension flag, like
     * the status-loaded event does.
     */
    internal suspend fun recordTryAgainClicked() {
        val wallet = getWallet().firstOrNull()
        val currentBalance = wallet?.balance?.currentBalance ?: -1f
        analytics.recordTryAgainClicked(
            rechargeAmount = params.amount.toDouble(),
            walletBalance = currentBalance,
            isSuspended = isDriverSuspended()
        )
    }

    internal suspend fun recordDoneClicked() {
        val wallet = getWallet().firstOrNull()
        val currentBalance = wallet?.balance?.currentBalance ?: -1f
        // The done event sends only the balance, converted to Double, so a missing wallet is
        // reported as -1.0.
        analytics.recordDoneClicked(
            walletBalance = currentBalance.toDouble()
        )
    }

    /**
     * The dismiss stream is recorded as do-it-later. It sends the same fields as the try-again
     * event.
     */
    internal suspend fun recordDoItLaterClicked() {
        val wallet = getWallet().firstOrNull()
        val currentBalance = wallet?.balance?.currentBalance ?: -1f
        analytics.recordDoItLaterClicked(
            rechargeAmount = params.amount.toDouble(),
            walletBalance = currentBalance,
            isSuspended = isDriverSuspended()
        )
    }
}
