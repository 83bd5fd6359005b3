/*
 * Wires a wallet-recharge interactor. build makes fresh dispatchers, loads the screen's strings,
 * and creates a view model store on the state dispatcher and a mapper over the strings. It then
 * passes these, with the caller's wallet, currency and suspension providers, to
 * WalletRechargeV2Interactor. Event recording is wrapped in RechargeAnalytics, and listener and
 * params are taken from the dependency.
 */
package app.walletrecharge

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.navigation.factory.CountryCurrencyProvider
import app.navigation.factory.GoOnlineStatusChecker
import app.navigation.factory.WalletStreamProvider
import app.state4.DispatcherFactory
import app.wallet.recharge.RechargeMapper
import app.wallet.recharge.RechargeUi
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Interactor
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import app.recharge.analytics.RechargeAnalytics
import wallet.recharge2.WalletRechargeViewModel

class WalletRechargeBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RechargeUi,
        dependency: WalletRechargeV2Dependency,
        getWallet: WalletStreamProvider,
        getCurrency: CountryCurrencyProvider,
        isDriverSuspended: GoOnlineStatusChecker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        eventRecorder : EventRecorder2
    ): WalletRechargeV2Interactor {
        // Made first because the store needs its state dispatcher; the interactor gets the same
        // set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the key yields another strings type; here the
        // strings go only to the mapper, not to the interactor.
        val strings = stringsRepo.getScreenStrings("wallet_recharge_v2") as WalletRechargeV2Strings
        val rechargeAnalytics = RechargeAnalytics(eventRecorder)

        // Passed to the interactor as its reducer.
        val store = WalletRechargeViewModel(stateDispatcher = dispatchers.stateDispatcher)

        val viewModelMapper = RechargeMapper(strings = strings)
        val listener = dependency.listener
        // The mapper maps the state for the caller's presenter.
        return WalletRechargeV2Interactor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = store,
            vmMapper = viewModelMapper,
            presenter = presenter,
            listener = listener,
            getWallet = getWallet,
            getCurrency = getCurrency,
            params = dependency.params,
            isDriverSuspended = isDriverSuspended,
            localeStream = localeStream,
            analytics = rechargeAnalytics
        )
    }
}
