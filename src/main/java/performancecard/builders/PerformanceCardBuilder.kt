/*
 * Wires a performance card interactor. Most collaborators pass straight through, but the builder
 * creates the dispatcher set, a card store on that set's state dispatcher, a mapper built with no
 * arguments, and an analytics helper. The dependency object is unpacked here: it supplies params
 * and listener to the interactor and the screen name to analytics, so card events are tagged with
 * the screen the params describe. Each build call yields new dispatchers, a new store, mapper and
 * analytics. The repositories, prefs and handlers are whatever instances the caller passes in.
 */
package performancecard.builders

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.analytics.events3.CardScreenAnalytics
import app.performance.card.PerformanceCardStore
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.state4.DispatcherFactory
import app.userprefs.UserPrefsWrapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.prime.performanceCard.PerformanceCardInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import performance.card.PerformanceCardDependency
import performance3.PerformanceCardActions
import performance3.ShowStateMapper
import root.config.AuthenticatedUrlBuilder

class PerformanceCardBuilder {
    /**
     * eventRecorder and platformNudgeManager go only to CardScreenAnalytics, not to the
     * interactor, so the interactor can reach them only through that analytics object.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: PerformanceCardActions,
        dependency: PerformanceCardDependency,
        eventRecorder: EventRecorder2,
        drabeLorRepoHandler: DrabeLorRepoHandler,
        experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
        getAuthenticatedUrl: AuthenticatedUrlBuilder,
        appConfigRepo: AppConfigProvider,
        rootPrefs: UserPrefsWrapper,
        platformNudgeManager: PlatformNudgeManager
    ): PerformanceCardInteractor {
        // The interactor and its store share one dispatcher set
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return PerformanceCardInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = PerformanceCardStore(
                stateDispatcher = dispatchers.stateDispatcher,
            ),
            vmMapper = ShowStateMapper(),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            analytics = CardScreenAnalytics(
                screenName = dependency.params.screenName,
                eventRecorder = eventRecorder,
                platformNudgeManager = platformNudgeManager,
            ),
            drabeLorRepoHandler = drabeLorRepoHandler,
            experimentalPerformanceRepoHandler = experimentalPerformanceRepoHandler,
            getAuthenticatedUrl = getAuthenticatedUrl,
            appConfigRepo = appConfigRepo,
            rootPrefs = rootPrefs,
        )
    }
}
