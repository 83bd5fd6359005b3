/*
 * Assembles an AlsavioInteractorMP from the host's services and the per-build dependency. It
 * creates one dispatcher set that the interactor and its StateViewModel reducer share.
 */
package app.alsavio

import app.payment3.PaymentSdkBridge
import app.presenter.Presenter
import app.presenter.ViewModelHolder
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.alsavio.AlsavioInteractorMP
import kotlinx.coroutines.flow.Flow
import state.StateViewModel

class AlsavioInteractorFactory {
    fun build(
            interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            localStream: Flow<Locale>,
            paymentManager: PaymentSdkBridge,
            presenter: Presenter,
            dependency: AlsavioDependency
    ): AlsavioInteractorMP {
        // One dispatcher object is made per call and used twice: directly as the interactor's
        // dispatchers, and through its stateDispatcher for the reducer.
        val stateVMDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The listener is passed through unchanged even when null, and a fresh ViewModelHolder is
        // made for every interactor.
        return AlsavioInteractorMP(
                dispatchers = stateVMDispatcher,
                interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
                localStream = localStream,
                reducer = StateViewModel(stateDispatcher = stateVMDispatcher.stateDispatcher),
                vmMapper = ViewModelHolder(),
                presenter = presenter,
                paymentManager = paymentManager,
                listener = dependency.listener,
                params = dependency.params
        )
    }
}
