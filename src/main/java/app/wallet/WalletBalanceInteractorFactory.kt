/*
 * Assembles a WalletBalanceInteractor from injected services and a WalletBalanceDependency. build
 * creates one dispatcher set and shares its state dispatcher with the reducer. It loads the
 * "wallet_balance" screen strings for the mapper and wraps the analytics sinks in a
 * WalletActionTracker. It reads the country once, so the mapper and the interactor receive the
 * same value. The reducer's starting wallet is whatever walletRepo returns at build time, so later
 * wallet changes must reach it another way.
 */
package app.wallet

import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.analytics.earnings.EarningsAnalytics
import app.localization2.LocalizationRepository
import app.navigation.factory.GoOnlineStatusChecker
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceStrings
import `in`.porter.kmputils.commons.localization.Locale
import wallet.balance.WalletBalanceMapper
import walletbalance2.WalletBalanceInteractor2

class WalletBalanceInteractorFactory {


    /**
     * Each call builds new dispatchers, a new tracker and a new reducer. The dependency's
     * presenter, params and walletRepo are passed through unchanged.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletBalanceDependency,
        countryRepo: CountryRepo,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsTracker,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        localStream: Flow<Locale>,
        eventRecorder: EventRecorder2,
        invoicesAnalytics: EarningsAnalytics,
        driverId: SuspendAction<String>,
        isDriverSuspended: GoOnlineStatusChecker,
    ): WalletBalanceInteractor {
        // This single dispatcher set is passed both to the interactor and, through its
        // stateDispatcher, to the reducer.
        val dispatcher: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The cast requires getScreenStrings to return WalletBalanceStrings for this key. Any
        // other type throws ClassCastException here, before the tracker or interactor exists.
        val screenStrings = stringsRepo.getScreenStrings(
            "wallet_balance"
        ) as WalletBalanceStrings


        // featureContext is left at its Ledger default.
        val walletActionTracker = WalletActionTracker(
            eventRecorder = eventRecorder,
            analytics = analytics,
            firebaseAnalyticsManager = firebaseAnalyticsManager,
            platformNudgeManager = platformNudgeManager
        )

        // The country is read once and reused for both the mapper and the interactor.
        val country = countryRepo.country

        // centralAnalytics gets a separate WithdrawTracker built on the same eventRecorder that
        // walletActionTracker uses.
        return WalletBalanceInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = WalletBalanceInteractor2(
                stateDispatcher = dispatcher.stateDispatcher,
                initialWallet = dependency.walletRepo.getWallet()
            ),
            analytics = walletActionTracker,
            vmMapper = WalletBalanceMapper(
                localizedStrings = screenStrings,
                countryInfo = country
            ),
            presenter = dependency.presenter,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            country = country,
            localStream = localStream,
            centralAnalytics = WithdrawTracker(eventRecorder),
            invoicesAnalytics = invoicesAnalytics,
            driverId = driverId,
            isDriverSuspended = isDriverSuspended
        )
    }
}
