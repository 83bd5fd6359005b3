/*
 * Creates a SynoLioInteractor with a new dispatcher, an IxvoVexStore on that dispatcher's
 * stateDispatcher, a fresh mapper and the caller's presenter. Of the dependency, only params is
 * passed on.
 */
package synolio

import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import ixvovex.IxvoVexStore
import waitingtime.card.SynoLioContract
import waitingtime.card.SynoLioMapper

internal class SynoLioBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: SynoLioDependency,
        presenter: SynoLioContract
    ): SynoLioInteractor {
        // Created per build, so the interactor and store from one call share it, but no other call
        // does.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        return SynoLioInteractor(
            dispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            IxvoVexStore(dispatcher.stateDispatcher),
            SynoLioMapper(),
            presenter,
            dependency.params
        )
    }
}
