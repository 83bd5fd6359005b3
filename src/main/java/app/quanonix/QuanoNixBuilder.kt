/*
 * Builds a QuanoNixInteractor from a caller's exception handler and QuanoNixDependency, taking a
 * dispatcher from DispatcherFactory on each build call.
 */
package app.quanonix

import app.cancellation.state.CancellationStateViewModel
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor

class QuanoNixBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: QuanoNixDependency
    ): QuanoNixInteractor {
        // This one dispatcher goes both to the interactor and to its CancellationStateViewModel
        // reducer.
        val stateDispatcher = DispatcherFactory.createStateVMInteractorDispatcher().interactorDispatcher
        return QuanoNixInteractor(
            dispatchers = stateDispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = CancellationStateViewModel(stateDispatcher),
            dependency = dependency
        )
    }

}
