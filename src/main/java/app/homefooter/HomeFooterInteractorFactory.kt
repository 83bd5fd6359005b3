/*
 * Builds a HomeFooterInteractor from collaborators the caller supplies, passing each through
 * unchanged and adding a dispatcher set from DispatcherFactory. The factory holds no state, so it
 * only wires arguments to the constructor.
 */
package app.homefooter

import app.ui6.FullScreenLoader
import app.home.goonline.GoOnlineStatusRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.EncounterTracker
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import permissions.PermissionRequestAction

class HomeFooterInteractorFactory {
    /**
     * coroutineExceptionHandler is handed over as errorHandler. Every other argument keeps its
     * name in the constructor call.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: HomeFooterParams,
        fullScreenLoader: FullScreenLoader,
        listener: HomeFooterListener,
        featureEncounterManager: EncounterTracker,
        goOnlineStatusRepository: GoOnlineStatusRepository,
        homeFooterAnalytics: HomeFooterAnalytics,
        canUseSwipeButton: PermissionRequestAction
    ): HomeFooterInteractor {
        // Dispatchers are not a build parameter, so callers cannot choose them. Every interactor
        // built here gets the ones createStateVMInteractorDispatcher provides.
        return HomeFooterInteractor(
            dispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
            errorHandler = coroutineExceptionHandler,
            params = params,
            goOnlineStatusRepository = goOnlineStatusRepository,
            fullScreenLoader = fullScreenLoader,
            homeFooterAnalytics = homeFooterAnalytics,
            listener = listener,
            featureEncounterManager = featureEncounterManager,
            canUseSwipeButton = canUseSwipeButton
        )
    }
}
