/*
 * Assembles the wallet screen's interactor from caller-supplied streams, repositories and
 * services. The wallet repository is built first from the dependency's params and the notification
 * flow, then passed in as walletRepo. A single state dispatcher is created per build and shared
 * between the interactor and its InitialStateStore reducer. The builder itself adds the view
 * mapper and wraps the event recorder in LedgerAnalytics; every other argument is forwarded
 * unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view

import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view.WalletViewVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.localization.Locale
import analytics7.EventRecorder2
import app.analytics.ledger.LedgerAnalytics
import app.navigation.factory.GoOnlineStatusChecker
import app.tds.deduction.WalletNotification2
import app.wallet.data.WalletRepoImpl
import app.wallet2.WalletViewModel
import obtevo.initialstate.InitialStateStore
import root.config.FeatureFlags2
import root.config.RootConfigUrls
import statevm.StateVmFactory
import suspension2.AccountStatus
import wallet.invoices.InvoiceRepository
import wallet.toolbar.WalletInvoiceClicksRepository
import wallet.ui.WalletUiDelegate
import walletview.WalletViewDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor

class WalletViewBuilder {

    /**
     * Despite its name, this returns a WalletRepoImpl seeded with the wallet from params
     * and updated from walletNotificationFlow.
     */
    fun createWalletInteractor(
        dependency: WalletViewDependency,
        walletNotificationFlow: Flow<WalletNotification2>,
    ): WalletViewModel {
        // Both the starting wallet and the app user come from these params, so the repository
        // starts from whatever wallet the dependency carried at build time.
        val params = dependency.params
        return WalletRepoImpl(
            initialWallet = params.wallet,
            walletNotificationFlow = walletNotificationFlow,
            appUser = params.appUser,
            repo = dependency.httpWalletRepo,
        )
    }

    /**
     * The suppression silences the long-parameter-list check. Each argument is either forwarded as
     * is or wrapped once before it reaches the interactor.
     */
    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        walletNotificationFlow: Flow<WalletNotification2>,
        suspensionFlow: Flow<AccountStatus>,
        localeStream: Flow<Locale>,
        presenter: WalletUiDelegate,
        dependency: WalletViewDependency,
        redirectionUrlBuilder: RootConfigUrls,
        featureFlagManager: FeatureFlags2,
        invoiceRepo: InvoiceRepository,
        invoiceClicksDataRepository: WalletInvoiceClicksRepository,
        eventRecorder: EventRecorder2,
        isDriverSuspended: GoOnlineStatusChecker,
    ): WalletViewInteractor {
        // Despite the variable name, this is the wallet repository that the interactor receives as
        // walletRepo. Each build call creates a new one, so interactors built separately do not
        // share wallet state.
        val referralPresenter = createWalletInteractor(dependency, walletNotificationFlow)
        // The interactor gets this dispatcher, and the reducer gets its stateDispatcher, so both
        // work on the same one. Passing a separately created dispatcher to either would leave them
        // on different dispatchers.
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Listener, params and loanRepo are read from the dependency. The other collaborators come
        // from the arguments, with eventRecorder wrapped in LedgerAnalytics before it is passed.
        return WalletViewInteractor(
            dispatchers = stateDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = InitialStateStore(stateDispatcher.stateDispatcher),
            vmMapper = WalletViewVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            suspensionFlow = suspensionFlow,
            walletRepo = referralPresenter,
            loanRepo = dependency.loanRepo,
            redirectionUrlBuilder = redirectionUrlBuilder,
            featureFlagManager = featureFlagManager,
            invoiceRepo = invoiceRepo,
            invoiceClicksDataRepository = invoiceClicksDataRepository,
            analytics = LedgerAnalytics(eventRecorder),
            isDriverSuspended = isDriverSuspended
        )
    }
}
