/*
 * Builds the logged-in router from the caller's exception handler, listener, params and alert
 * dialog factory, adding only a state dispatcher obtained from StateVmFactory.
 */
package `in`.porter.driverapp.shared.root.loggedin

import coroutine2.InteractorCoroutineExceptionHandler
import app.analytics4.LoggedInListener
import app.analytics4.LoggedInParams
import loggedinrib.LoggedInRouter
import app.di.factories3.AlertDialogFactory
import statevm.StateVmFactory

class LoggedInBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        loggedInListener: LoggedInListener,
        loggedInParams: LoggedInParams,
        alertDialog: AlertDialogFactory
    ): LoggedInRouter {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Unlike the screen builders, this router receives just stateDispatcher rather than the
        // whole dispatcher object.
        return LoggedInRouter(
            stateVMInteractorDispatcher.stateDispatcher,
            interactorCoroutineExceptionHandler,
            loggedInListener,
            loggedInParams,
            alertDialog,
        )
    }
}
