/*
 * Runs a wallet balance card. Once active, it starts four coroutines: one turns a stream of wallet
 * models into card state, and three react to the card, recharge and withdraw clicks coming from
 * the presenter. The stream handler builds a state from each distinct model, hands it to the
 * reducer, then logs a load event. Each click handler first tells the listener to navigate, then
 * logs analytics from the state read through currState. The state type is nullable, so clicks that
 * arrive while currState is null still navigate but log nothing.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2

import app.navigation.factory.CountryCurrencyProvider
import app.navigation.factory.GoOnlineStatusChecker
import app.state4.StateVMDispatchers
import app.walletcard.WalletCardListener
import app.walletcard.WalletCardParams
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import wallet.WalletModel
import wallet.analytics.WalletEventLogger
import wallet.card.WalletCardV2State
import wallet.card.WalletCardV2StateHolder
import wallet2.WalletModelSource
import nortavan.WalletCardEvents
import nortavan.WalletCardMapper
import nortavan.WalletCardState

class WalletCardV2Interactor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: WalletCardMapper,
    params: WalletCardParams,
    internal val reducer: WalletCardV2StateHolder,
    private val presenter: WalletCardEvents,
    internal val listener: WalletCardListener,
    internal val analytics: WalletEventLogger,
    private val walletCardV2Repo: WalletModelSource,
    internal val getCurrency: CountryCurrencyProvider,
    internal val isDriverSuspended: GoOnlineStatusChecker,
) : BaseStateVMInteractorV2<WalletCardParams, WalletCardV2State?, WalletCardState>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {

    /**
     * The base activation runs first, then each handler gets its own launch because collect
     * suspends until its flow completes. Calling the handlers one after another in a single
     * coroutine would block every handler after the first.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            WalletCardInfoStreamHandler().invoke()
        }

        launch {
            WalletCardClicksHandler().invoke()
        }

        launch {
            RechargeClicksHandler().invoke()
        }

        launch {
            WithdrawClicksHandler().invoke()
        }
    }

    inner class WalletCardInfoStreamHandler {

        /**
         * Consecutive equal models, compared by equals, are dropped. For the emissions A, A, B,
         * the state is updated and the load event is logged twice, not three times.
         */
        suspend operator fun invoke() {
            walletCardV2Repo
                .walletModelStream
                .distinctUntilChanged()
                .collect(WalletCardInfoStreamCollector())
        }

        private inner class WalletCardInfoStreamCollector : FlowCollector<WalletModel> {

            /**
             * The currency symbol comes from getCurrency at each emission, not from the model, so
             * a currency change only shows up when a new distinct model arrives. The reducer is
             * updated before the analytics call, so the new state is already in place when the
             * event is logged.
             */
            override suspend fun emit(value: WalletModel) {
                WalletCardV2State(
                    walletBalance = value.balance,
                    currencySymbol = getCurrency().symbol,
                    rechargeConstraints = value.rechargeConstraints,
                    isWithdrawRevoked = value.isWithdrawRevoked,
                    walletRechargeEnabled = value.walletRechargeEnabled,
                ).also { state ->
                    reducer.updateState(state)
                }
                // The balance and threshold figures come straight from the incoming model, not
                // from currState. The recharge-enabled flag is passed as isTest.
                analytics.recordWalletBalanceCardLoaded(
                    balance = value.balance.currentBalance,
                    minRechargeThreshold = value.rechargeConstraints.minAmount,
                    suspensionWarningThreshold = value.balance.alertThresholdBalance,
                    isDriverSuspended = isDriverSuspended(),
                    isTest = value.walletRechargeEnabled,
                )

            }
        }
    }

    inner class WalletCardClicksHandler {

        /**
         * This collects for the lifetime of the launching coroutine, one emit per card tap.
         */
        suspend operator fun invoke() {
            presenter
                .walletCardClicks()
                .collect(WalletCardClicksCollector())
        }

        private inner class WalletCardClicksCollector : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                // Navigation happens first and does not depend on state; the analytics event is
                // skipped while currState is still null, e.g. before the first wallet model
                // arrives.
                listener.openWallet()
                currState?.let { currState ->
                    analytics.recordWalletBalanceCardArrowClicked(
                        balance = currState.walletBalance.currentBalance,
                        minRechargeThreshold = currState.rechargeConstraints.minAmount,
                        suspensionWarningThreshold = currState.walletBalance.alertThresholdBalance,
                        isDriverSuspended = isDriverSuspended(),
                    )
                }
            }
        }
    }

    inner class RechargeClicksHandler {

        /**
         * This collects recharge taps for the lifetime of the launching coroutine.
         */
        suspend operator fun invoke() {
            presenter
                .rechargeClicks()
                .collect(RechargeClicksCollector())
        }

        private inner class RechargeClicksCollector : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                // Navigation happens whatever walletRechargeEnabled says. The analytics event uses
                // the same fields as the card click, plus walletRechargeEnabled as isTest.
                listener.openRecharge()
                currState?.let { currState ->
                    analytics.recordSelteZaButtonClicked(
                        balance = currState.walletBalance.currentBalance,
                        minRechargeThreshold = currState.rechargeConstraints.minAmount,
                        suspensionWarningThreshold = currState.walletBalance.alertThresholdBalance,
                        isDriverSuspended = isDriverSuspended(),
                        isTest = currState.walletRechargeEnabled,
                    )
                }
            }
        }
    }

    inner class WithdrawClicksHandler {

        /**
         * This collects withdraw taps for the lifetime of the launching coroutine.
         */
        suspend operator fun invoke() {
            presenter
                .withdrawClicks()
                .collect(WithdrawClicksCollector())
        }

        private inner class WithdrawClicksCollector : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                // openWithdraw is called on every tap, and isWithdrawRevoked in the state is not
                // consulted here. The event is skipped only while currState is null.
                listener.openWithdraw()
                currState?.let { currState ->
                    analytics.recordWithdrawButtonClicked(
                        balance = currState.walletBalance.currentBalance,
                        minRechargeThreshold = currState.rechargeConstraints.minAmount,
                        suspensionWarningThreshold = currState.walletBalance.alertThresholdBalance,
                        isDriverSuspended = isDriverSuspended(),
                    )
                }
            }
        }
    }
}
