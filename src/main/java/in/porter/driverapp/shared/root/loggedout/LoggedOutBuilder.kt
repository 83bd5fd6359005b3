/*
 * Assembles the logged-out root interactor. No repository is built here, and only the interactor
 * coroutine dispatcher is taken from the factory result. The listener, the mutable country repo,
 * the analytics and the params pass through to the interactor unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedout

import analytics.Analytics
import country.MutableCountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.loggedout.LoggedOutInteractor
import loggedout.LoggedOutListener
import loggedout.LoggedOutParams
import statevm.StateVmFactory

class LoggedOutBuilder {
    fun build(
        listener: LoggedOutListener,
        exceptionHandler: InteractorCoroutineExceptionHandler,
        mutableCountryRepo: MutableCountryRepo,
        analytics: Analytics,
        params: LoggedOutParams
    ): LoggedOutInteractor {
        // Only the interactor half of the factory result is kept; the parameter named dispatchers
        // receives this single CoroutineDispatcher.
        val dispatcher: CoroutineDispatcher = StateVmFactory.createStateVMInteractorDispatcher().interactorDispatcher
        return LoggedOutInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = exceptionHandler,
            listener = listener,
            mutableCountryRepo = mutableCountryRepo,
            analytics = analytics,
            params = params
        )
    }
}
