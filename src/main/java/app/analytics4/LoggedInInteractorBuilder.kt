package app.analytics4

import app.state4.DispatcherFactory
import app.orderflow2.AsyncStringProvider
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.LoggedInInteractor

/**
 * Assembles a LoggedInInteractor, adding a state dispatcher that it makes itself. The params,
 * listener, exception handler and onboardee-id provider are passed through untouched.
 */
class LoggedInInteractorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: LoggedInParams,
        loggedInListener: LoggedInListener,
        fetchOnboardeeIdUseCase: AsyncStringProvider
    ): LoggedInInteractor {
        // DispatcherFactory is called on every build, and only its stateDispatcher is passed on.
        return LoggedInInteractor(
            coroutineDispatcher = DispatcherFactory
                .createStateVMInteractorDispatcher()
                .stateDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            loggedInListener = loggedInListener,
            params = params,
            fetchOnboardeeIdUseCase = fetchOnboardeeIdUseCase
        )
    }
}
