/*
 * Assembles the IxdaTia router: build creates a state dispatcher, an interactor bound to it, a
 * view model mapper, interactor dependencies and a nudge interactor, then passes them with the
 * caller's presenter, repos, ringer and remote config to IxdaTiaRouter. The dependency supplies
 * the listener and params, and the locale stream is passed through untouched.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import coroutine2.InteractorCoroutineExceptionHandler
import acceptorder.IxdaTiaRouter
import minetec.IxdaTiaDependency
import acceptorder.IxdaTiaNudgeInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor
import acceptorderdependencies.IxdaTiaInteractorDependencies
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.view.IxdaTiaVMMapper
import pelralix.IxdaTiaInteractor2
import app.factories.ResponsibleRinger
import ordernotifications.OrderNotificationsRepo
import analytics3.RemoteConfigRepo
import nudge3.PlatformNudgeManager
import analytics.Analytics
import analytics3.RemoteConfigRepo
import nudge3.PlatformNudgeManager
import analytics.Analytics
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory

class IxdaTiaBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: IxdaTiaDependency,
        orderNotificationsRepo: OrderNotificationsRepo,
        responsibleRinger: ResponsibleRinger,
        presenter: IxdaTiaInteractor2,
        analytics: Analytics,
        remoteConfigRepo: RemoteConfigRepo,
        platformNudgeManager: PlatformNudgeManager
    ): IxdaTiaRouter {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The interactor takes stateDispatcher from the same dispatcher object the router receives
        // whole, so both share one dispatcher.
        val interactor = IxdaTiaInteractor(stateVMInteractorDispatcher.stateDispatcher)
        val viewModelMapper = IxdaTiaVMMapper()
        val listener = dependency.listener
        val params = dependency.params
        // The same params object reaches the router twice, directly and wrapped here.
        val interactorDependencies = IxdaTiaInteractorDependencies(
            params = dependency.params
        )
        // analytics goes only into the nudge interactor; the router never gets it directly.
        val nudgeInteractor = IxdaTiaNudgeInteractor(analytics, platformNudgeManager)
        return IxdaTiaRouter(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            interactor,
            viewModelMapper,
            presenter,
            listener,
            params,
            orderNotificationsRepo,
            interactorDependencies,
            responsibleRinger,
            nudgeInteractor,
            remoteConfigRepo
        )
    }
}
