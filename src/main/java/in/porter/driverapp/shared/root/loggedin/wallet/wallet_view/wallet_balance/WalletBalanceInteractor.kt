/*
 * Runs the wallet balance screen. Once active, it feeds wallet and suspension updates into the
 * reducer and reacts to the presenter's recharge and withdraw clicks. Each stream is collected in
 * its own coroutine started from didBecomeActive. The click handlers read the current reduced
 * state to log analytics and to decide whether to open a child flow. Child flows are attached
 * through the router with a listener whose dismiss detaches them again.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance

import app.analytics.earnings.EarningsAnalytics
import app.country3.Country2
import app.navigation.factory.GoOnlineStatusChecker
import app.state4.StateVMDispatchers
import app.wallet.WalletActions
import app.wallet.WalletBalanceParams
import app.wallet.RalleNiaController
import app.wallet.WithdrawTracker
import app.wallet2.WalletViewModel
import app.rallenia.TelviRelDependency
import app.rallenia.TelviRelListener
import app.rallenia.TelviRelParams
import app.withdraw.WithdrawMoneyFlowDependency
import app.withdraw.WithdrawMoneyFlowListener
import app.withdraw.WithdrawMoneyFlowParams
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import wallet.balance.WalletBalanceMapper
import wallet.balance.WalletBalanceState as WalletBalanceUI
import wallet.balance.WalletBalanceViewModel
import walletbalance2.WalletBalanceInteractor2
import walletbalance2.WalletBalanceState

/**
 * The reducer goes to the base class and is also kept here, so that stream updates can be pushed
 * into the same state that currState exposes.
 */
class WalletBalanceInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: WalletBalanceInteractor2,
    private val analytics: WalletActions,
    private val vmMapper: WalletBalanceMapper,
    private val presenter: WalletBalanceViewModel,
    private val params: WalletBalanceParams,
    private val walletRepo: WalletViewModel,
    private val country: Country2,
    localStream: Flow<Locale>,
    private val centralAnalytics: WithdrawTracker,
    private val invoicesAnalytics: EarningsAnalytics,
    private val driverId: SuspendAction<String>,
    private val isDriverSuspended: GoOnlineStatusChecker,
) : BaseStateVMInteractorV2<WalletBalanceParams, WalletBalanceState, WalletBalanceUI>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * This must be assigned before any click reaches an attach or detach call, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: RalleNiaController

    /**
     * The withdraw flow shares this interactor's walletRepo, so it works on the same wallet stream
     * that feeds this screen.
     */
    private suspend fun attachWithdrawFlow() {
        val flowParams = WithdrawMoneyFlowParams(
            flowName = flowName
        )
        val listener = WithdrawMoneyFlowListenerImpl()
        val dependency = WithdrawMoneyFlowDependency(
            listener = listener,
            params = flowParams,
            walletRepo = walletRepo
        )
        router.attachWithdrawFlow(dependency)
    }

    /**
     * The base activation runs first. Then three coroutines start so that the two click streams
     * and the state feeds are collected at the same time.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            Init().invoke()
        }
        launch {
            RechargeClicksHandler().invoke()
        }
        launch {
            WithdrawClicksHandler().invoke()
        }
    }

    inner class Init {
        private suspend fun listenSuspensionChanges() =
            params.suspensionFlow.collectSafeForeground {
                reducer.updateSuspension(it)
            }

        private suspend fun listenWalletChanges() {
            walletRepo.getWalletStream().collectSafeForeground {
                reducer.updateWallet(it)
            }
        }

        /**
         * Each listener gets its own launch because collecting a stream suspends until the stream
         * ends. Calling them one after the other would never start the second.
         */
        suspend operator fun invoke() {
            launch {
                listenWalletChanges()
            }
            launch {
                listenSuspensionChanges()
            }
        }
    }

    suspend fun attachTelviRel() {
        val flowParams = TelviRelParams(
            appUser = params.appUser,
            flowName = flowName
        )
        val listener = TelviRelListenerImpl()
        val dependency = TelviRelDependency(
            listener = listener,
            params = flowParams,
            walletRepo = walletRepo
        )
        router.attachTelviRel(dependency)
    }

    // The recharge flow opens only when dues are pending and the country matches.
    suspend fun maybeAttachTelviRel() {
        // For example, dues of 50.0 in India attach the flow, while dues of 0.0 leave the screen
        // unchanged.
        if (currState.wallet.balance.duesPayable > 0.0f && country == Country2.India) {
            attachTelviRel()
        }
    }

    inner class RechargeClicksHandler {
        suspend operator fun invoke() {
            presenter.rechargeClicks().collectSafeForeground {
                // The attach check runs before the analytics event, and the event is logged on
                // every click, whether or not the flow opened.
                maybeAttachTelviRel()
                analytics.walletRechargeClick(
                    amount = currState.wallet.balance.duesPayable.toString(),
                    source = params.source,
                    balance = currState.wallet.balance.currentBalance,
                    minRechargeThreshold = currState.wallet.rechargeConstraints.minAmount,
                    suspensionWarningThreshold = currState.wallet.balance.alertThresholdBalance,
                    isDriverSuspended = isDriverSuspended(),
                    isTest = currState.wallet.isRechargeEnabled,
                )
            }
        }
    }

    private inner class TelviRelListenerImpl : TelviRelListener {
        override fun dismiss() {
            // dismiss is not a suspend function, so the detach is launched as a new coroutine
            // rather than called directly.
            launchSafeForeground { router.detachTelviRel() }
        }
    }

    inner class WithdrawClicksHandler {
        /**
         * Every withdraw click logs three analytics events from the current state before the
         * eligibility check.
         */
        suspend operator fun invoke() = presenter.withdrawClicks().collectSafeForeground {
            analytics.walletWithdrawClick(currState.wallet.withdrawableAmount.toString())
            invoicesAnalytics.withdrawButtonClicked(
                driverId = driverId(),
                withdrawAmount = "${currState.wallet.withdrawableAmount}"
            )
            centralAnalytics.trackWithdrawButtonClick()
            // Only eligible wallets open the withdraw flow. Other clicks are recorded and then
            // ignored.
            if (currState.wallet.canWithdrawMoney())
                attachWithdrawFlow()
        }
    }

    private inner class WithdrawMoneyFlowListenerImpl : WithdrawMoneyFlowListener {
        /**
         * The result passed back is not read here. Any dismissal simply detaches the withdraw
         * flow.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            launchSafeForeground { router.detachWithdrawFlow() }
        }
    }
}
