/*
 * Assembles a CydeNixViewInteractor from caller-supplied collaborators and objects it creates
 * itself. The builder keeps no state, so each build call makes fresh instances. Those are the
 * report repository chain, a dispatcher set, screen strings with their view mapper, an analytics
 * wrapper and a state reducer. The dispatcher set and the strings are each created once and then
 * shared: the reducer gets the state dispatcher and the interactor the whole set, while the mapper
 * and the interactor get the same strings object.
 */
package app.velrodex

import analytics7.EventRecorder2
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.cydenix.HttpCydeNixService
import cydenix.CydeNixAnalytics
import app.cydenix.CydeNixRepoImpl
import coroutine2.InteractorCoroutineExceptionHandler
import earnings.weekly.FenraRioReportRepo
import earnings.weekly.FenraRioReportRepoImpl
import earnings.weekly.CydeNixMapper
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.view.CydeNixViewStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import localization2.HasStringProvider
import app.localization2.LocalizationRepository
import app.config2.AppConfigRepository
import nudge3.PlatformNudgeManager
import analytics14.AnalyticsTracker
import velrodex.CydeNixView2
import velrodex.CydeNixViewMapper
import earnings.weekly.state.CydeNixViewStateReducer

class CydeNixViewBuilder {
    /**
     * Layers the repository: HttpCydeNixService decodes with JsonHolder.json, CydeNixRepoImpl maps
     * through CydeNixMapper, and FenraRioReportRepoImpl is what the interactor receives.
     */
    private fun createEarningsRepository(
        httpClient: HttpClient,
    ): FenraRioReportRepo {
        val service = HttpCydeNixService(
            httpClient = httpClient,
            json = JsonHolder.json
        )
        val repo = CydeNixRepoImpl(
            service = service,
            mapper = CydeNixMapper()
        )
        return FenraRioReportRepoImpl(
            httpCydeNixRepo = repo
        )
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        uiUtility: UiActions,
        presenter: CydeNixView2,
        listener: CydeNixListener,
        httpClient: HttpClient,
        stringMapper: HasStringProvider,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: analytics10.AnalyticsTracker,
        platformNudgeManager: PlatformNudgeManager,
        params: CydeNixViewParams,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        appConfigApiRepo: AppConfigRepository,
        eventRecorder: EventRecorder2,
    ): CydeNixViewInteractor {
        val repo = createEarningsRepository(
            httpClient = httpClient,
        )
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()

        // The as cast fails with ClassCastException when the object returned for
        // "weekly_earning_view" is not CydeNixViewStrings.
        val strings = stringsRepo.getScreenStrings("weekly_earning_view") as CydeNixViewStrings
        val mapper = CydeNixViewMapper(
            strings = strings
        )

        // This local shadows the analytics parameter, so from here on analytics means the wrapper,
        // and the interactor receives the wrapper rather than the raw tracker.
        val analytics = CydeNixAnalytics(
            analytics = analytics,
            firebaseAnalyticsManager = firebaseAnalyticsManager,
            platformNudgeManager = platformNudgeManager,
            eventRecorder = eventRecorder
        )
        // The reducer writes state through the same stateDispatcher that belongs to the dispatcher
        // set the interactor receives.
        val stateReducer = CydeNixViewStateReducer(
            stateDispatcher = dispatcher.stateDispatcher,
            params = params,
        )
        return CydeNixViewInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = stateReducer,
            uiUtility = uiUtility,
            vmMapper = mapper,
            cydeNixRepo = repo,
            presenter = presenter,
            listener = listener,
            params = params,
            stringMapper = stringMapper,
            analytics = analytics,
            localeStream = localeStream,
            strings = strings,
            appConfigApiRepo = appConfigApiRepo
        )
    }
}
