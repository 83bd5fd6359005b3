/*
 * Assembles a WalletTransactionsInteractor from injected services and the screen's dependency
 * bundle. It creates one state/VM/interactor dispatcher set, gives only its state dispatcher to
 * the view model reducer and the whole set to the interactor. It loads two localized string
 * bundles by screen key and wraps the raw tracker and recorder in WalletTransactionsAnalytics. The
 * presenter, params and wallet repository are taken straight from the dependency.
 */
package wallet.transactions

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics3.RemoteConfigRepo
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.wallet.transactions.WalletTransactionsViewModel
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.WalletTransactionsInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.view.WalletTransactionStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletview.wallettransaction.view.CancellationPenaltyInfoStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import wallet.transactions2.WalletTransactionsMapper

internal class WalletTransactionsBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletTransactionsDependency,
        analytics: AnalyticsTracker,
        contactCustomerSupport: SupportChat,
        stringsRepo: LocalizationRepository,
        localStream: Flow<Locale>,
        eventRecorder: EventRecorder2,
        uiUtility: UiActions,
        remoteConfigRepo: RemoteConfigRepo
    ): WalletTransactionsInteractor {
        val stateVmInteractorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // These casts throw ClassCastException if the repository returns another strings type for
        // the key, so each key must stay matched to its strings class.
        val translation =
            stringsRepo.getScreenStrings("wallet_transaction") as WalletTransactionStrings
        val cancellationTranslation =
            stringsRepo.getScreenStrings("cancellation_penalty_info") as CancellationPenaltyInfoStrings

        return WalletTransactionsInteractor(
            reducer = WalletTransactionsViewModel(
                baseDispatcher = stateVmInteractorDispatcher.stateDispatcher
            ),
            dispatchers = stateVmInteractorDispatcher,
            vmMapper = WalletTransactionsMapper(translation),
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            presenter = dependency.presenter,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            analytics = WalletTransactionsAnalytics(
                analytics = analytics,
                eventRecorder = eventRecorder
            ),
            contactCustomerSupport = contactCustomerSupport,
            localStream = localStream,
            strings = translation,
            cancellationPenaltyInfoStrings = cancellationTranslation,
            uiUtility = uiUtility,
            remoteConfigRepo = remoteConfigRepo
        )
    }
}
