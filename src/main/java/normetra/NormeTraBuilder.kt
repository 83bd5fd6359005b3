/*
 * Assembles a NormeTraInteractor from its dependencies, creating new instances on each build call
 * and keeping no state in the builder. One dispatcher set is created: the view model gets only its
 * state dispatcher and the interactor gets the whole set. The trip_rating screen strings feed the
 * survey mapper. The raw analytics tracker, event recorder and nudge manager are wrapped in a
 * NormeTraTracker, and the interactor receives that wrapper rather than the raw tracker. The view
 * model is passed in as the interactor's reducer.
 */
package normetra

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.selrovo.NormeTraViewModel
import app.userprefs.UserPrefsWrapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.NormeTraInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.view.NormeTraStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import dalberel.RootPrefsDalbeRelRepo
import normetra.survey.NormeTraSurveyMapper
import normetra.survey.NormeTraSurveyView

internal class NormeTraBuilder() {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: NormeTraSurveyView,
        params: NormeTraParams,
        listener: NormeTraListener,
        analytics: AnalyticsTracker,
        rootPrefs: UserPrefsWrapper,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
    ): NormeTraInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Wraps the user preferences given by the caller so the interactor reads and writes
        // through this repo.
        val cacheRepo = RootPrefsDalbeRelRepo(rootPrefs)
        // The cast throws ClassCastException if the trip_rating strings are not NormeTraStrings.
        val screenStrings = stringsRepo.getScreenStrings(name = "trip_rating") as NormeTraStrings
        val viewModel = NormeTraViewModel(
            stateDispatcher = dispatchers.stateDispatcher,
            normeTraInitParams = params
        )
        val mapper = NormeTraSurveyMapper(
            strings = screenStrings
        )
        // Collects the three tracking outputs in one object, so the interactor needs no direct
        // access to any of them.
        val tracker = NormeTraTracker(
            eventRecorder = eventRecorder,
            analytics = analytics,
            platformNudgeManager = platformNudgeManager
        )
        return NormeTraInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = mapper,
            reducer = viewModel,
            presenter = presenter,
            params = params,
            listener = listener,
            analytics = tracker,
            dalbeRelRepo = cacheRepo
        )
    }
}
