/*
 * Runs the withdraw-money screen. Once active, it starts three separate coroutines: one fills the
 * store with the Turkey-invoice flag, the pending invoice amount and wallet updates; one handles
 * dismiss events; one handles throttled withdraw clicks. Click handling reads the wallet in
 * currState, which only changes through the reducer calls Init makes. So each click withdraws or
 * dismisses based on the latest wallet the store has received. The withdrawal result reaches the
 * listener as a success, failure or dismiss call.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import wallet.withdraw.WithdrawMoneyAnalytics
import wallet.withdraw.WithdrawMoneyListener
import wallet.withdraw.WithdrawMoneyParams
import wallet.withdraw.LedgerWithdrawEventTracker
import wallet.withdraw2.WithdrawMoneyEvents
import wallet.withdraw2.WithdrawMoneyMapper
import wallet.withdraw2.WithdrawMoneyVM
import withdraw.WithdrawMoneyState
import withdraw.WithdrawMoneyStore
import app.device2.ThrottleGate
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.wallet2.WalletViewModel
import app.analytics.earnings.EarningsAnalytics
import coroutine2.InteractorCoroutineExceptionHandler
import coroutine.action.SuspendAction
import root.config.FeatureFlags2
import wallet.invoices.InvoiceRepository

class WithdrawMoneyInteractor constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: WithdrawMoneyStore,
    vmMapper: WithdrawMoneyMapper,
    private val presenter: WithdrawMoneyEvents,
    private val listener: WithdrawMoneyListener,
    params: WithdrawMoneyParams,
    private val walletRepo: WalletViewModel,
    private val uiUtility: UiActions,
    private val analytics: WithdrawMoneyAnalytics,
    localeStream: Flow<Locale>,
    private val centralAnalytics: LedgerWithdrawEventTracker,
    private val exponentialThrottleUseCase: ThrottleGate,
    private val featureFlagManager: FeatureFlags2,
    private val invoiceRepo: InvoiceRepository,
    private val invoicesAnalytics: EarningsAnalytics,
    private val driverId: SuspendAction<String>,
) : BaseStateVMInteractorV2<WithdrawMoneyParams, WithdrawMoneyState, WithdrawMoneyVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Each handler gets its own launch because Init suspends in collect for as long as the wallet
     * stream stays open. Calling the handlers one after another after Init would leave them
     * waiting behind it.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            Init().invoke()
        }

        launch {
            DismissRequestsHandler().invoke()
        }

        launch {
            WithdrawClicksHandler().invoke()
        }
    }

    inner class Init {
        suspend fun invoke() {
            // pendingAmount is null when getNorvaRix returns null or has no invoiceAmount. This
            // update finishes before wallet collection starts.
            reducer.updateEnableTurkeyInvoice(
                enabled = featureFlagManager.isTurkeyInvoiceEnabled(),
                pendingAmount = invoiceRepo.getNorvaRix()?.invoiceAmount?.amount
            )
            // Each wallet the stream emits replaces the wallet in the store through updateWallet.
            // Later clicks read that wallet from currState.
            walletRepo.getWalletStream()
                .collect(reducer::updateWallet)
        }
    }

    /**
     * amountToWithdraw is only passed to the listener callbacks. walletRepo.withdrawMoney takes no
     * amount, so the repository decides what is actually withdrawn.
     */
    private fun withdrawMoney(amountToWithdraw: Float) {
        launchSafeForeground {
            try {
                // A throw from inside the loader block skips the completion tracking and the
                // success callback. Control goes straight to the catch, which reports failure with
                // the same amount.
                uiUtility.withLoader("withdrawMoney") {
                    walletRepo.withdrawMoney()
                }
                centralAnalytics.trackWithdrawalCompleted()
                listener.onWithdrawMoneySuccess(amountToWithdraw)
            } catch (exception: Exception) {
                listener.onWithdrawMoneyFailure(amountToWithdraw)
            }
        }
    }

    inner class DismissRequestsHandler {
        suspend fun invoke() {
            presenter
                .dismissStream()
                .collectSafeForeground {
                    // The close event is logged only when an invoice amount exists, and unlike the
                    // proceed path it does not check the feature flag. listener.dismiss runs in
                    // either case.
                    val invoiceAmount = invoiceRepo.getNorvaRix()?.invoiceAmount
                    if (invoiceAmount != null) {
                        invoicesAnalytics.withdrawClosed(
                            driverId = driverId(),
                            withdrawAmount = invoiceAmount.amount.toString()
                        )
                    }
                    listener.dismiss()
                }
        }
    }

    inner class WithdrawClicksHandler {
        suspend fun invoke() {
            // Clicks pass through applyThrottle first, so only clicks it lets through reach the
            // block below.
            exponentialThrottleUseCase
                .applyThrottle(presenter.withdrawClicks())
                .collectSafeForeground {
                    // Logged for every click that passes the throttle, including ones that end in
                    // a dismiss rather than a withdrawal.
                    analytics.withdrawFinalised(currState.wallet.withdrawableAmount.toString())
                    // The proceed event needs both the enabled flag and a non-null invoice amount.
                    if (featureFlagManager.isTurkeyInvoiceEnabled()) {
                        val invoiceAmount = invoiceRepo.getNorvaRix()?.invoiceAmount
                        if (invoiceAmount != null) {
                            invoicesAnalytics.withdrawProceedClicked(
                                driverId = driverId(),
                                withdrawAmount = invoiceAmount.amount.toString()
                            )
                        }
                    }
                    centralAnalytics.trackProceedButtonClick()
                    onWithdrawClicked()
                }
        }

        fun onWithdrawClicked() {
            // When canWithdrawMoney returns false, the click closes the screen through
            // listener.dismiss. No withdrawal is attempted and no failure callback is sent.
            if (currState.wallet.canWithdrawMoney()) {
                withdrawMoney(amountToWithdraw = currState.wallet.withdrawableAmount)
            } else {
                listener.dismiss()
            }
        }
    }
}
