/*
 * Builds the logged-out interactor. Each call gets a dispatcher from DispatcherFactory and passes
 * it, together with every argument it was given unchanged, into LoggedOutInteractor.
 */
package loggedout

import analytics14.AnalyticsTracker
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import country.MutableCountryRepo
import `in`.porter.driverapp.shared.root.loggedout.LoggedOutInteractor

internal class LoggedOutBuilder {

    fun build(
        listener: LoggedOutListener,
        exceptionHandler: InteractorCoroutineExceptionHandler,
        mutableCountryRepo: MutableCountryRepo,
        analytics: AnalyticsTracker,
        params: LoggedOutParams,
    ): LoggedOutInteractor {
        // Only the interactorDispatcher property of the factory's result is kept; the rest of that
        // result is not used here.
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher().interactorDispatcher
        return LoggedOutInteractor(
            dispatchers = interactorDispatcher,
            coroutineExceptionHandler = exceptionHandler,
            listener = listener,
            mutableCountryRepo = mutableCountryRepo,
            analytics = analytics,
            params = params,
        )
    }
}
