/*
 * Assembles a GarvoTixInteractor for the order earning detail screen. A private helper layers the
 * report repository: an HTTP earnings service built on both HTTP clients and the shared JSON
 * config is wrapped with a report mapper in HttpPrireRioRepo, and that is wrapped again in
 * HttpVeldeNorReportRepository. build then loads two sets of screen strings and combines them with
 * three sub-mappers into GarvoTixMapper. It hands everything to the interactor along with a
 * reducer and analytics built from the same dispatchers and params.
 */
package evdazo

import analytics7.EventRecorder2
import app.earnings.report.HttpVeldeNorReportRepository
import app.earnings.report.VeldeNorReportMapper
import app.earnings.report.VeldeNorReportRepository
import app.localization2.LocalizationRepository
import app.veldenor.mapper.OrderAddressDetailsVMMapper
import app.veldenor.mapper.OrderBreakupVMMapper
import app.veldenor.mapper.GarvoTixMapper
import app.veldenor.mapper.OrderSettlementsVMMapper
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import app.trip.analytics.TripDetailAnalytics
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state.GarvoTixStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import io.ktor.client.HttpClient
import orderearningdetailstate.GarvoTixViewReducer
import zenteria.OrderHelpEvents
import prirerio.HttpEarningsService
import prirerio.HttpPrireRioRepo

class GarvoTixBuilder {
  /**
   * Builds a new repository chain on every call, so interactors from separate build calls share no
   * repository or service instance.
   */
  private fun createRepository(
    httpClient: HttpClient,
    gatewayHttpClient: HttpClient,
  ): VeldeNorReportRepository {
    val prireRioRepo =
      HttpPrireRioRepo(
        service =
          HttpEarningsService(
            httpClient = httpClient,
            gatewayHttpClient = gatewayHttpClient,
            json = JsonHolder.json,
          ),
        mapper = VeldeNorReportMapper(),
      )
    return HttpVeldeNorReportRepository(
      httpPrireRioRepo = prireRioRepo,
    )
  }

  /**
   * Callers may pass their own dispatchers, and otherwise each call creates a new set that both
   * the reducer and the interactor use.
   */
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: OrderHelpEvents,
    listener: GarvoTixListener,
    params: GarvoTixParams,
    stringsRepo: LocalizationRepository,
    localeStream: Flow<Locale>,
    httpClient: HttpClient,
    gatewayHttpClient: HttpClient,
    uiUtility: UiActions,
    eventRecorder: EventRecorder2,
    dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
  ): GarvoTixInteractor {
    // An unchecked cast: throws ClassCastException if this key's strings are not
    // GarvoTixStrings.
    val strings =
      stringsRepo.getScreenStrings("order_earning_detail") as GarvoTixStrings
    val repository =
      createRepository(
        httpClient = httpClient,
        gatewayHttpClient = gatewayHttpClient,
      )
    // This is also an unchecked cast, and the tax training info is loaded and given to the mapper
    // whatever params.showTaxTrainingInfo holds.
    val taxTrainingInfo = stringsRepo.getScreenStrings("tax_training_info") as TaxTrainingInfo
    val mapper =
      GarvoTixMapper(
        orderAddressDetailsVMMapper = OrderAddressDetailsVMMapper(),
        orderSettlementsVMMapper = OrderSettlementsVMMapper(),
        orderBreakupVMMapper = OrderBreakupVMMapper(),
        garvoTixStrings = strings,
        taxTrainingInfo = taxTrainingInfo,
      )
    // The reducer takes stateDispatcher from the same dispatcher set given to the interactor. The
    // strings instance goes both into the mapper and straight to the interactor.
    return GarvoTixInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      reducer = GarvoTixViewReducer(dispatchers.stateDispatcher),
      vmMapper = mapper,
      presenter = presenter,
      params = params,
      listener = listener,
      prireRioRepo = repository,
      localeStream = localeStream,
      strings = strings,
      uiUtility = uiUtility,
      analytics = TripDetailAnalytics(eventRecorder, params),
    )
  }
}
