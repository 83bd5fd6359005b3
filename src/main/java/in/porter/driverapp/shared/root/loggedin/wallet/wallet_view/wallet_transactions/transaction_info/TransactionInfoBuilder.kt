/*
 * Assembles the transaction info interactor. It creates one state dispatcher and shares it with
 * the state repository. The presenter is passed in by the caller, while the listener and params
 * are taken from the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info

import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.view.TransactionInfoVMMapper
import analytics.Analytics
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory
import app.wallet.transactioninfo2.TransactionInfoDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor
import transactioninfo.TransactionInfoTracker
import transactioninfopresenter.TransactionInfoPresenter
import transactioninfostate.TransactionInfoStateRepo

class TransactionInfoBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: TransactionInfoPresenter,
        dependency: TransactionInfoDependency,
        analytics: Analytics
    ): TransactionInfoInteractor {
        // The interactor receives this dispatcher, and the state repository receives its
        // stateDispatcher. Each build call creates a new pair, so no state carries over between
        // builds.
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The mapper is built with no arguments, and analytics is used only through the tracker
        // wrapping it.
        return TransactionInfoInteractor(
            stateDispatcher = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateRepo = TransactionInfoStateRepo(interactorDispatcher.stateDispatcher),
            mapper = TransactionInfoVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            tracker = TransactionInfoTracker(analytics),
            params = dependency.params
        )
    }
}
