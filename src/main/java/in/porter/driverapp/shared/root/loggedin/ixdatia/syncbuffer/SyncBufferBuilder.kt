/*
 * Creates a SyncBufferInteractor from a new state pair, the dependency's listener and params, and
 * an analytics tracker wrapping the supplied Analytics. No timer, strings or network source is
 * built.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer

import analytics.Analytics
import coroutine2.InteractorCoroutineExceptionHandler
import statevm.StateVmFactory
import syncbuffer.SyncBufferAnalyticsTracker
import syncbuffer.SyncBufferDependency
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer.SyncBufferInteractor

class SyncBufferBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: SyncBufferDependency,
        analytics: Analytics,
    ): SyncBufferInteractor {
        // The factory is called once per build, and the pair is passed first to the interactor.
        val stateMachinePair = StateVmFactory.createStateVMInteractorDispatcher()

        return SyncBufferInteractor(
            stateMachinePair,
            interactorCoroutineExceptionHandler,
            dependency.listener,
            dependency.params,
            SyncBufferAnalyticsTracker(analytics),
        )
    }
}
