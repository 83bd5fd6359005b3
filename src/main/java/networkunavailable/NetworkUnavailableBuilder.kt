/*
 * Assembles a NetworkUnavailableInteractor from the values the caller supplies. It takes a state
 * dispatcher from DispatcherFactory and wraps the event recorder in NoNetworkAnalytics. The
 * dependency's params and listener pass through unchanged, along with the presenter and exception
 * handler.
 */
package networkunavailable

import analytics7.EventRecorder2
import app.network6.NetworkUnavailableDependency
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.nonetwork.NetworkUnavailableInteractor
import networkevents.NoNetworkAnalytics

internal class NetworkUnavailableBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: NetworkUnavailableDependency,
        eventRecorder: EventRecorder2,
        presenter: NetworkUnavailablePresenter
    ): NetworkUnavailableInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // Only the dispatcher's stateDispatcher is passed on, and the argument order must match
        // the interactor's constructor.
        return NetworkUnavailableInteractor(
            dispatcher.stateDispatcher,
            coroutineExceptionHandler,
            dependency.params,
            NoNetworkAnalytics(eventRecorder),
            presenter,
            dependency.listener
        )
    }
}
