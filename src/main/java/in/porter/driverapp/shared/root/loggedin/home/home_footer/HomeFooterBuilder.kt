/*
 * Assembles a HomeFooterInteractor from collaborators supplied by the caller, adding only a
 * state-VM interactor dispatcher obtained from StateVmFactory. Unlike the other home builders
 * here, it builds no state holder, mapper or analytics wrapper. The analytics object, listener and
 * params arrive ready-made and are forwarded unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.home_footer

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import app.homefooter.HomeFooterAnalytics
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import app.homefooter.HomeFooterAnalytics
import homefooter.HomeFooterInteractor
import app.homefooter.HomeFooterListener
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import featureencounter.FeatureEncounterManager
import app.home.goonline.GoOnlineStatusRepository

class HomeFooterBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: HomeFooterParams,
        fullScreenLoader: FullScreenLoader,
        listener: HomeFooterListener,
        featureEncounterManager: FeatureEncounterManager,
        goOnlineStatusRepository: GoOnlineStatusRepository,
        homeFooterAnalytics: HomeFooterAnalytics
    ): HomeFooterInteractor {
        // The dispatcher is requested once per build call and goes only to the interactor, since
        // no other object in this builder needs it.
        val mviInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Named arguments make this call independent of the constructor's parameter order. Note
        // that goOnlineStatusRepository is forwarded under the name statusRepository.
        return HomeFooterInteractor(
            stateVMInteractorDispatcher = mviInteractorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            statusRepository = goOnlineStatusRepository,
            fullScreenLoader = fullScreenLoader,
            homeFooterAnalytics = homeFooterAnalytics,
            listener = listener,
            featureEncounterManager = featureEncounterManager
        )
    }
}
