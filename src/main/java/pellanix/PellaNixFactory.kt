/*
 * Assembles a PellaNixInteractor from caller-supplied pieces plus a new StandbyStateHolder and a
 * new ZalriTorMapper. The dispatchers default to a freshly created state-VM interactor set unless
 * the caller passes one. The same set both goes to the interactor and supplies the state holder's
 * state dispatcher, so state updates and the interactor share one dispatcher set.
 */
package pellanix

import app.state.standby.StandbyStateHolder
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import zalritor.ZalriTorMapper
import zalritor.ZalriTorView
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix.PellaNixInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class PellaNixFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PellaNixDependency,
        presenter: ZalriTorView,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    ): PellaNixInteractor {
        // The arguments are positional, so their order must match PellaNixInteractor's
        // constructor. The whole dependency is passed on, not split into listener and params.
        return PellaNixInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            StandbyStateHolder(dispatchers.stateDispatcher),
            ZalriTorMapper(),
            presenter,
            dependency
        )
    }
}
