/*
 * Shows or hides a low wallet balance warning and routes its recharge button. When the interactor
 * becomes active, it fires a nudge event and starts two independent coroutines. The first combines
 * the wallet balance stream with the account suspension stream and writes the resulting show or
 * hide flag into the store. The second listens for recharge button clicks from the presenter,
 * records analytics and hands control to the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning

import app.state4.StateVMDispatchers
import app.wallet.lowbalance.QuariVanWarningMapper
import app.wallet.lowbalance.QuariVanWarningView2
import app.wallet.lowbalance.QuariVanWarningViewModel
import app.tds.deduction.WalletBalance
import suspension2.AccountStatus
import analytics3.SuspensionRepo
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nudge3.PlatformNudgeManager
import wallet5.WalletRepository
import quarivan.QuariVanWarningAnalytics
import quarivan.QuariVanWarningListener
import quarivan.QuariVanWarningParams
import cytenor.QuariVanWarningState
import cytenor.QuariVanWarningStore

class QuariVanWarningInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: QuariVanWarningStore,
    vmMapper: QuariVanWarningMapper,
    private val presenter: QuariVanWarningView2,
    private val params: QuariVanWarningParams,
    listener: QuariVanWarningListener,
    private val suspensionRepo: SuspensionRepo,
    private val quariVanWarningAnalytics: QuariVanWarningAnalytics,
    private val walletBalanceRepo: WalletRepository,
    private val platformNudgeManager: PlatformNudgeManager,
) : BaseStateVMInteractorV2<QuariVanWarningParams, QuariVanWarningState, QuariVanWarningViewModel>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    /**
     * The constructor arguments are kept as private fields so the inner handler classes can reach
     * them.
     */
    private val reducer = reducer
    private val listener = listener

    /**
     * super.didBecomeActive() runs first, and the nudge event fires again on every activation.
     * Both handlers collect their flows until cancelled, so each needs its own coroutine; run in
     * one coroutine, the second collect would never start.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        platformNudgeManager.triggerEvent(
            "LOW_WALLET_BALANCE_WARNING_RECHARGE_TRAINING"
        )

        launchSafeForeground {
            InitHandler().invoke()
        }
        launch {
            RechargeClickHandler().invoke()
        }
    }

    private inner class InitHandler {

        // Warn only when the balance is below the alert threshold and the account
        // is not already suspended for a low wallet balance.
        private fun shouldShowWarning(walletBalance: WalletBalance, suspension: AccountStatus): Boolean {
            val suspendedForLowBalance = suspension is AccountStatus.Suspended &&
                suspension.suspensionReason == AccountStatus.Suspended.SuspensionReason.LowWalletBalance
            // Example: with a balance of 40 and a threshold of 50, this returns true unless the
            // suspension reason is LowWalletBalance. A balance equal to the threshold returns
            // false.
            return walletBalance.currentBalance < walletBalance.alertThresholdBalance && !suspendedForLowBalance
        }

        suspend operator fun invoke() {
            // Only the balance part of the wallet is used, so unrelated wallet changes are
            // filtered out by distinctUntilChanged below.
            val walletBalanceF = walletBalanceRepo.getWallet().map { it.balance }
            val suspensionF = suspensionRepo.stream
            // combine emits nothing until both streams have produced a value, then recomputes the
            // flag whenever either one changes.
            val showWalletBalanceWarningFlow = combine(
                walletBalanceF.distinctUntilChanged(),
                suspensionF.distinctUntilChanged(),
            ) { walletBalance, suspension ->
                return@combine shouldShowWarning(walletBalance, suspension)
            }
            // The same Boolean can arrive twice in a row, because the combined output itself is
            // not de-duplicated.
            showWalletBalanceWarningFlow.collect(WarningUpdateCollector())
        }

        private inner class WarningUpdateCollector : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                reducer.updateShowQuariVanWarning(value)
            }

        }
    }

    private inner class RechargeClickHandler {

        suspend operator fun invoke() {
            // Each click is handled in arrival order; the next click waits until the analytics
            // call and addMoney return.
            presenter.rechargeButtonClicks().collect(RechargeClickCollector())
        }

        private inner class RechargeClickCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                quariVanWarningAnalytics.recordAddMoneyClickEvents()
                listener.addMoney()
            }

        }

    }


}
