package zenverel

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.navigation.factory.GoOnlineStatusChecker
import app.navigation.factory.WalletStreamProvider
import app.paymentcontainer.status.TransactionStatusDependency
import app.recharge.analytics2.RechargeEventTracker
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import transaction.status.TransactionStatusStore
import transactionstatus2.TransactionStatusEvents
import transactionstatus2.TransactionStatusMapper

/**
 * Builds the recharge status interactor; the store and the interactor share one dispatcher set.
 */
class TransactionStatusInteractorBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: TransactionStatusEvents,
        dependency: TransactionStatusDependency,
        languageRepo: LocalizationRepository,
        languageStream: Flow<Locale>,
        eventRecorder: EventRecorder2,
        provideWallet: WalletStreamProvider,
        isDriverSuspended: GoOnlineStatusChecker,
    ): TransactionStatusInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val strings = languageRepo.getScreenStrings("transaction_status") as TransactionStatusStrings
        return TransactionStatusInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            reducer = TransactionStatusStore(dispatchers.stateDispatcher, dependency.params),
            vmMapper = TransactionStatusMapper(strings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            localeStream = languageStream,
            analytics = RechargeEventTracker(eventRecorder),
            getWallet = provideWallet,
            isDriverSuspended = isDriverSuspended,
        )
    }
}
