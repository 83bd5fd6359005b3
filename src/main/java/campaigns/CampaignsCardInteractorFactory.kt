package campaigns

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.campaign.CampaignsCardInteractor2
import app.campaign.CampaignsCardMapper
import app.campaigns.CampaignsRemoteDataSource
import app.state4.DispatcherFactory
import app.telemetry.ApiCallTracker
import campaigns2.CampaignsCardStore
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.CampaignsCardInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager

/**
 * Each build call creates a new interactor with its own dispatchers, store, mapper and data source.
 */
class CampaignsCardInteractorFactory {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    languageStream: Flow<Locale>,
    view: CampaignsCardInteractor2,
    params: CampaignsCardParams,
    httpClient: HttpClient,
    listener: CampaignClickListener,
    analytics: AnalyticsTracker,
    platformNudgeManager: PlatformNudgeManager,
    appConfigRepository: AppConfigProvider,
    eventRecorder: EventRecorder2
  ): CampaignsCardInteractor {
    // The store runs on the state dispatcher of the same set the interactor gets.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    return CampaignsCardInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = languageStream,
      reducer = CampaignsCardStore(dispatchers.stateDispatcher),
      vmMapper = CampaignsCardMapper(),
      presenter = view,
      params = params,
      promotionalCampaignsService = CampaignsRemoteDataSource(httpClient = httpClient, json = JsonHolder.json),
      listener = listener,
      analytics = CampaignsCardAnalytics(analytics, platformNudgeManager),
      appConfigRepo = appConfigRepository,
      apiCallAnalytics = ApiCallTracker(eventRecorder)
    )
  }
}
