/*
 * Assembles a WithdrawMoneyInteractor from caller-supplied services and a WithdrawMoneyDependency
 * bundle. build creates one dispatcher set and resolves the withdraw_money strings. It seeds a
 * WithdrawMoneyStore with the wallet taken from the dependency's walletRepo. It then passes the
 * dependency's listener, params and walletRepo straight through, so the interactor and the store
 * start from the same wallet source.
 */
package wallet.withdraw

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.analytics.earnings.EarningsAnalytics
import app.device2.ThrottleGate
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.view.WithdrawMoneyStrings
import `in`.porter.kmputils.commons.localization.Locale
import root.config.FeatureFlags2
import wallet.invoices.InvoiceRepository
import wallet.withdraw2.WithdrawMoneyMapper
import wallet.withdraw2.WithdrawMoneyEvents
import withdraw.WithdrawMoneyStore

class WithdrawMoneyInteractorFactory {
    /**
     * Each call builds a fresh dispatcher set, store, mapper and tracker objects, so separately
     * built interactors share none of them. norvaRixRepo is handed on as invoiceRepo, and driverId
     * as the suspend action itself rather than its result.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WithdrawMoneyEvents,
        analytics: AnalyticsTracker,
        dependency: WithdrawMoneyDependency,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        eventRecorder: EventRecorder2,
        exponentialThrottleUseCase: ThrottleGate,
        featureFlagManager: FeatureFlags2,
        norvaRixRepo: InvoiceRepository,
        invoicesAnalytics: EarningsAnalytics,
        driverId: SuspendAction<String>,
    ): WithdrawMoneyInteractor {
        // The same dispatcher set goes to the interactor and, through its stateDispatcher, to the
        // store, so the store runs on the state dispatcher the interactor was given.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The as cast throws ClassCastException if the repository returns another type for the
        // withdraw_money key, so the key and the strings type must match.
        val strings = stringsRepo.getScreenStrings("withdraw_money") as WithdrawMoneyStrings
        // A mapper built from strings maps the state for the passed-in presenter. The raw
        // trackers are wrapped here, so callers never build
        // the analytics helpers.
        return WithdrawMoneyInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            exponentialThrottleUseCase = exponentialThrottleUseCase,
            featureFlagManager = featureFlagManager,
            reducer = WithdrawMoneyStore(dispatchers.stateDispatcher, dependency.walletRepo.getWallet()),
            vmMapper = WithdrawMoneyMapper(strings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            analytics = WithdrawMoneyAnalyticsImpl(analytics),
            localeStream = localeStream,
            uiUtility = uiUtility,
            centralAnalytics = LedgerWithdrawEventTracker(eventRecorder),
            invoiceRepo = norvaRixRepo,
            invoicesAnalytics = invoicesAnalytics,
            driverId = driverId,
        )
    }
}
