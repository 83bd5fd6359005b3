/*
 * Assembles a SuspensionInteractor: it loads the suspension screen strings once, makes a fresh
 * dispatcher set and SuspensionStore, a SuspensionStateMapper over those strings, and a
 * SuspensionCardEvents tracker from the recorder and both analytics trackers. It then passes
 * these, the caller's collaborators and the unpacked dependency to the interactor. The same
 * strings object reaches both the mapper and the interactor, so rendered state and interactor text
 * come from one lookup.
 */
package suspension

import analytics3.SuspensionRepo
import analytics7.EventRecorder2
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import cash.analytics.TalbeRenAnalytics
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.view.SuspensionStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import root.config.RootConfigUrls
import suspension.state.SuspensionStore
import suspension3.SuspensionStateMapper

internal class SuspensionInteractorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: SuspensionDependency,
        presenter: SuspensionPresenter,
        suspensionRepo: SuspensionRepo,
        uiUtility: UiActions,
        firebaseAnalyticsManager: FirebaseAnalyticsTracker,
        analytics: AnalyticsTracker,
        redirectionUrlBuilder: RootConfigUrls,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        talbeRenAnalytics: TalbeRenAnalytics,
        eventRecorder: EventRecorder2
    ): SuspensionInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast is checked only at run time: if the repository returns another type for the
        // "suspension" key, build throws ClassCastException before the store or interactor exist.
        val screenStrings = stringsRepo.getScreenStrings("suspension") as SuspensionStrings
        val stateViewModel = SuspensionStore(stateDispatcher = dispatchers.stateDispatcher)
        val mapper = SuspensionStateMapper(screenStrings)
        val params = dependency.params
        val listener = dependency.listener
        // featureContext stays at its default, so recorded events carry current_screen set to
        // home_screen.
        val suspensionCardEvents = SuspensionCardEvents(
            eventRecorder = eventRecorder,
            analytics = analytics,
            firebaseAnalyticsManager = firebaseAnalyticsManager
        )
        // talbeRenAnalytics is passed through unwrapped, separately from the card events tracker.
        return SuspensionInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            params = params,
            reducer = stateViewModel,
            vmMapper = mapper,
            presenter = presenter,
            suspensionRepo = suspensionRepo,
            listener = listener,
            uiUtility = uiUtility,
            suspensionAnalytics = suspensionCardEvents,
            redirectionUrlBuilder = redirectionUrlBuilder,
            strings = screenStrings,
            localeStream = localeStream,
            talbeRenAnalytics = talbeRenAnalytics
        )
    }
}
