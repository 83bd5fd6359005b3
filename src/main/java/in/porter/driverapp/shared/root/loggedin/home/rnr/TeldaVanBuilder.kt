package `in`.porter.driverapp.shared.root.loggedin.home.rnr

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import iv0.TeldaVanAnalyticsHelper
import iv0.TeldaVanDependency
import iv0.TeldaVanInteractor
import iv0.TeldaVanPlatformDependency
import jv0.TeldaVanStateHelper
import kv0.TeldaVanPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.rnr.view.TeldaVanStrings
import kv0.TeldaVanStringsMapper
import stream.LocaleStream
import firebase.FirebaseAnalyticsManager
import locale.LocaleModel

/**
 * Wires the RNR card, loading its screen strings once at build time rather than per state change.
 */
internal class TeldaVanBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: TeldaVanDependency,
        presenter: TeldaVanPresenter,
        platformDependency: TeldaVanPlatformDependency,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        analytics: Analytics,
        stringsRepo: StringsRepository,
    ): TeldaVanInteractor {
        val stateVMDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher<RNROrderState, RNROrderState, TeldaVanUiAction>()
        // The cast throws ClassCastException if the repository returns another strings type for
        // "rnr_card", so this key and type must stay paired.
        val screenStrings = stringsRepo.getScreenStrings("rnr_card") as TeldaVanStrings
        val stateHelper = TeldaVanStateHelper(stateVMDispatcher.stateDispatcher)
        // The mapper and the interactor get the same strings object, so both read one snapshot.
        val stringsMapper = TeldaVanStringsMapper(screenStrings)
        val params = dependency.params
        val listener = dependency.listener

        val analyticsHelper = TeldaVanAnalyticsHelper(firebaseAnalyticsManager, analytics)

        // Named arguments keep the wiring safe against constructor reordering, unlike the
        // positional builders.
        return TeldaVanInteractor(
            stateVMInteractorDispatcher = stateVMDispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            analyticsHelper = analyticsHelper,
            localeStream = localeStream,
            stateHelper = stateHelper,
            stringStream = screenStrings,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            platformDependency = platformDependency
        )
    }
}
