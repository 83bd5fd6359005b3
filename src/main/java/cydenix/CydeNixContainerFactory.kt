package cydenix

import firebase.FirebaseAnalyticsManager
import analytics7.EventRecorder
import analytics14.AnalyticsTracker
import app.paymentcontainer.state.ContainerStateMapper
import app.paymentcontainer.state.ContainerStateSource
import app.state.placeholder2.EarningsStateReducer
import app.state4.DispatcherFactory
import app.cydenix.CydeNixRepoImpl
import app.cydenix.HttpCydeNixService
import coroutine2.InteractorCoroutineExceptionHandler
import earnings.weekly.CydeNixMapper
import earnings.weekly.FenraRioReportRepoImpl
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager

/**
 * Builds the chain HTTP service, then repo with mapper, then report repo, and hands it to the
 * interactor together with one dispatcher set.
 */
class CydeNixContainerFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: ContainerStateSource,
        listener: CydeNixContainerListener,
        httpClient: HttpClient,
        localeStream: Flow<Locale>,
        params: CydeNixContainerParams,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        eventRecorder: EventRecorder
    ): CydeNixContainerInteractor {
        // The service decodes with the shared JsonHolder.json instance.
        val httpFenraRioService = HttpCydeNixService(httpClient, JsonHolder.json)
        val cydeNixMapper = CydeNixMapper()
        val httpCydeNixRepo = createHttpCydeNixRepo(httpFenraRioService, cydeNixMapper)
        // The interactor's cydeNixRepoImpl argument receives this
        // FenraRioReportRepoImpl wrapper, not the raw HTTP repo.
        val cydeNixUseCase = createCydeNixUseCase(httpCydeNixRepo)
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The reducer is given dispatchers.stateDispatcher from the same set passed to the
        // interactor. CydeNixAnalytics gets no featureContext, so its default Earnings
        // context applies.
        return CydeNixContainerInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            repository = cydeNixUseCase,
            reducer = EarningsStateReducer(dispatchers.stateDispatcher),
            vmMapper = ContainerStateMapper(),
            presenter = presenter,
            locale = localeStream,
            listener = listener,
            params = params,
            analytics = CydeNixAnalytics(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                platformNudgeManager = platformNudgeManager,
                eventRecorder = eventRecorder
            )
        )
    }

    private fun createHttpCydeNixRepo(
        httpFenraRioService: HttpCydeNixService,
        cydeNixMapper: CydeNixMapper
    ) = CydeNixRepoImpl(httpFenraRioService, cydeNixMapper)

    private fun createCydeNixUseCase(
        cydeNixRepoImpl: CydeNixRepoImpl
    ) = FenraRioReportRepoImpl(cydeNixRepoImpl)
}
