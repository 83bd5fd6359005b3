/*
 * Builds the ad space interactor. A new state dispatcher is shared by the reducer and the
 * interactor, and a new view-model mapper is created with no arguments. Analytics and the nudge
 * manager are combined into an AdSpaceTracker. Params and listener come from the shared dependency
 * object, the dialer chooser action is passed through unchanged, and no screen strings are
 * fetched.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.adspace

import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.home.adspace.view.AdSpaceVMMapper
import kq0.AdSpaceInteractorMP
import kq0.AdSpaceTracker
import stream.LocaleStream
import oq0.SharedDependency
import qi1.MakePhoneCallWithDialerChooser
import rq0.AdSpaceStateReducer
import sq0.AdSpacePresenter
import locale.LocaleModel

internal class AdSpaceBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: AdSpacePresenter,
        dependency: SharedDependency,
        analytics: Analytics,
        platformNudgeManager: PlatformNudgeManager,
        makePhoneCallWithDialerChooser: MakePhoneCallWithDialerChooser
    ): AdSpaceInteractorMP {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The reducer is bound to the dispatcher's inner stateDispatcher, so it and the interactor
        // act on one state.
        val stateReducer = AdSpaceStateReducer(
            stateDispatcher = dispatcher.stateDispatcher
        )
        // The tracker is built inline, so analytics and platformNudgeManager reach the interactor
        // only through it, and each build gets its own tracker and mapper.
        return AdSpaceInteractorMP(
            stateVmInteractorDispatcher = dispatcher,
            mainCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateReducer = stateReducer,
            viewModelMapper = AdSpaceVMMapper(),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            tracker = AdSpaceTracker(
                analytics = analytics,
                platformNudgeManager = platformNudgeManager
            ),
            makePhoneCallWithChooser = makePhoneCallWithDialerChooser
        )
    }
}
