/*
 * Assembles the wallet transactions interactor. A fresh state dispatcher is shared with the state
 * repository. Screen strings are fetched under the "wallet_transaction" key. Presenter, params and
 * walletRepo come from the dependency, and analytics, support contact and the locale stream come
 * from the caller.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions

import analytics.Analytics
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory
import strings.StringsRepository
import support.ContactCustomerSupport
import wallet.transactions.WalletTransactionsDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.WalletTransactionsInteractor
import wallettransactions.WalletTransactionsTracker
import wallettransactionsstate.WalletTransactionsStateRepo
import wallet.transactions2.WalletTransactionsMapper
import wallettransactionsview.WalletTransactionsStrings

class WalletTransactionsBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletTransactionsDependency,
        analytics: Analytics,
        contactCustomerSupport: ContactCustomerSupport,
        stringsRepo: StringsRepository,
        localStream: Flow<LocaleModel>,
    ): WalletTransactionsInteractor {
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws if another strings type comes back for this key. The same instance feeds
        // both the mapper and the interactor, so both render the same text.
        val screenStrings = stringsRepo.getScreenStrings("wallet_transaction") as WalletTransactionsStrings
        // The interactor gets the dispatcher itself, while the state repository gets its
        // stateDispatcher, so both operate on one dispatcher.
        return WalletTransactionsInteractor(
            stateDispatcher = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            mapper = WalletTransactionsMapper(
                screenStrings
            ),
            stateRepo = WalletTransactionsStateRepo(interactorDispatcher.stateDispatcher),
            tracker = WalletTransactionsTracker(analytics),
            presenter = dependency.presenter,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            supportContactController = contactCustomerSupport,
            localeStream = localStream,
            screenStrings = screenStrings
        )
    }
}
