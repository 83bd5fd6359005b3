/*
 * Assembles a TransactionInfoInteractor from a presenter, locale stream, exception handler and
 * dependency supplied by the caller. The factory adds its own dispatchers, state store, view-model
 * mapper and analytics adapter. One dispatcher set is made for each build call, and its state
 * dispatcher also goes to the TransactionStateStore, so the reducer and the interactor share it.
 */
package app.wallet.transactioninfo2

import analytics14.AnalyticsTracker
import app.state4.DispatcherFactory
import app.transaction2.TransactionStateStore
import app.transaction3.TransactionInfoMapper
import app.transaction3.TransactionInfoView2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/**
 * The factory holds no state, so a single instance can build any number of interactors.
 */
class TransactionInfoInteractorFactory {


    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: TransactionInfoView2,
        dependency: TransactionInfoDependency,
        analytics: AnalyticsTracker,
    ): TransactionInfoInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The listener and params are unpacked from the dependency. The raw tracker is wrapped in
        // AnalyticsSupportCaller, so the interactor's support action only logs a button press.
        return TransactionInfoInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = TransactionStateStore(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = TransactionInfoMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            analytics = AnalyticsSupportCaller(analytics)
        )
    }

}
