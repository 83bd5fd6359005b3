/*
 * Builds a SyncBufferInteractor. It creates a fresh dispatcher set and unpacks the listener and
 * params from the dependency. It also wraps the given tracker in SyncTimerAnalytics, then passes
 * all five to the interactor constructor positionally, in that order.
 */
package syncbuffer

import analytics14.AnalyticsTracker
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer.SyncBufferInteractor

public class SyncBufferBuilder {
    public fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: SyncBufferDependency,
        analytics: AnalyticsTracker
    ): SyncBufferInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val syncBufferListener = dependency.listener
        val params = dependency.params
        val syncTimerAnalytics = SyncTimerAnalytics(analytics)
        return SyncBufferInteractor(dispatchers, interactorCoroutineExceptionHandler, syncBufferListener, params, syncTimerAnalytics)
    }
}
