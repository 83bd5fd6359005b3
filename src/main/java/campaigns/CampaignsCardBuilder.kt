/*
 * Assembles a CampaignsCardInteractor from services the caller passes in. It creates the
 * dispatchers, state store, mapper and remote data source, and wraps the analytics and
 * error-tracking services. Each build call makes fresh instances of these, so two interactors
 * never share them through this builder.
 */
package campaigns

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics14.AnalyticsTracker
import app.campaign.CampaignsCardInteractorOutputSchedulerImpl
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

class CampaignsCardBuilder() {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: CampaignsCardInteractorOutputSchedulerImpl,
    params: CampaignsCardParams,
    httpClient: HttpClient,
    listener: CampaignClickListener,
    analytics: AnalyticsTracker,
    platformNudgeManager: PlatformNudgeManager,
    appConfigRepo: AppConfigProvider,
    eventRecorder: EventRecorder2
  ): CampaignsCardInteractor {
    // One dispatcher set is made here. Its state dispatcher also drives the store, so store
    // updates run on the same dispatcher the interactor receives.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    return CampaignsCardInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      localeStream = localeStream,
      stateStore = CampaignsCardStore(dispatchers.stateDispatcher),
      CampaignsCardMapper(),
      outputScheduler = presenter,
      parentFlowHolder = params,
      dataSource = CampaignsRemoteDataSource(
        httpClient = httpClient,
        json2 = JsonHolder.json
      ),
      listener = listener,
      analytics = CampaignsCardAnalytics(analytics, platformNudgeManager),
      appConfig = appConfigRepo,
      apiErrorTracker = ApiCallTracker(eventRecorder)
    )
  }
}
