/*
 * Assembles a CancellationContainerInteractor from services the caller supplies. build creates
 * fresh dispatchers, a ScreenStateStore, a cancellation repository over the given HttpClient and a
 * CancelFlowTracker with a new session id. It then hands these, with the remaining arguments, to
 * the interactor. The factory keeps nothing between calls, so each build gets its own state store,
 * repository and analytics session. Only JsonHolder.json and the passed-in objects are shared.
 */
package cancellation.container

import app.cancel.analytics.CancelFlowAnalytics
import app.cancel.analytics.CancelFlowTracker
import app.cancellation3.CancellationService
import io.ktor.client.HttpClient
import uuid.UuidGenerator
import app.localization2.LocalizationRepository
import app.orderflow.cancellation.CancellationRepositoryFactory
import app.orderflow.cancellation.CancellationServiceFactory
import app.payment.collection.PaymentCollectionActionContract
import app.payment.collection.PaymentCollectionMapper
import app.screenstate.ScreenStateStore
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.attribution.CanCallAttributionChecker
import analytics7.EventRecorder2
import analytics14.AnalyticsTracker
import elsanex.ElsaNexClient
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import encounter.JsonHolder
import app.location7.LocationRepo
import location.provider.OneTimeLatLongFetcher
import `in`.porter.driverapp.shared.root.RootStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class CancellationContainerFactory {
  /**
   * Each call yields a tracker with its own generated session id, so events from one built
   * interactor are grouped under one session.
   */
  private fun createCancellationAnalytics(
    analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
    isMideTia: Boolean,
  ): CancelFlowTracker {
    return CancelFlowAnalytics(
      analytics = analytics,
      isMideTia = isMideTia,
      eventRecorder = eventRecorder,
      cancelSessionId = generateSessionId(),
    )
  }

  /**
   * The cancellation service and ElsaNexClient share one HttpClient and the same JsonHolder.json
   * instance, and the repository factory combines both into the object the interactor receives as
   * repo.
   */
  private fun createCancellationRepository(httpClient: HttpClient): CancellationService {
    val cancellationService =
      CancellationServiceFactory.create(
        httpClient = httpClient,
        json = JsonHolder.json,
      )
    val elsaNexClient =
      ElsaNexClient(
        client = httpClient,
        json = JsonHolder.json,
      )
    return CancellationRepositoryFactory.create(cancellationService, elsaNexClient)
  }

  private fun generateSessionId(): String {
    // The id is the fixed prefix cancel_session_ followed by a new UUID from UuidGenerator, made
    // fresh on every call.
    return "cancel_session_${UuidGenerator.generateUUID()}"
  }

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    dependency: CancellationContainerDependency,
    httpClient: HttpClient,
    uiUtility: UiActions,
    analytics: AnalyticsTracker,
    stringsRepo: LocalizationRepository,
    localStream: Flow<Locale>,
    presenter: PaymentCollectionActionContract,
    canUseAttributionAPI: CanCallAttributionChecker,
    porterLocationRepo: LocationRepo,
    oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    countryRepo: CountryRepo,
    eventRecorder: EventRecorder2,
  ): CancellationContainerInteractor {
    // The store below runs on this set's interactor dispatcher, and the same set is handed to the
    // interactor.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The cast throws ClassCastException, ending build, if the strings stored under key root are
    // not RootStrings.
    val screenStrings = stringsRepo.getScreenStrings("root") as RootStrings
    val screenStateStore = ScreenStateStore(dispatchers.interactorDispatcher)
    val cancellationRepository = createCancellationRepository(httpClient)
    val cancelFlowTracker =
      createCancellationAnalytics(
        analytics = analytics,
        eventRecorder = eventRecorder,
        isMideTia = dependency.params.isMideTia,
      )
    val paymentCollectionMapper = PaymentCollectionMapper()

    // The raw analytics tracker and event recorder reach the interactor only inside
    // cancelFlowTracker, while the dependency, listener included, goes in whole.
    return CancellationContainerInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = interactorCoroutineExceptionHandler,
      reducer = screenStateStore,
      dependency = dependency,
      repo = cancellationRepository,
      uiUtility = uiUtility,
      analytics = cancelFlowTracker,
      localStream = localStream,
      vmMapper = paymentCollectionMapper,
      presenter = presenter,
      strings = screenStrings,
      canUseAttributionAPI = canUseAttributionAPI,
      oneTimeLatLongFetcher = oneTimeLatLongFetcher,
      porterLocationRepo = porterLocationRepo,
      countryRepo = countryRepo,
    )
  }
}
