/*
 * Assembles a GarvoTixContainerInteractor from the clients, streams and callbacks the caller
 * supplies, plus objects it creates itself. It first builds the earnings report repository over
 * the two HTTP clients. It then creates a dispatcher bundle, a PrimeStateHolder bound to that
 * bundle's state dispatcher, and an EndTripReducer, and passes all of them into the interactor.
 * Each build call creates new instances of these, so none of them is shared between the
 * interactors it returns.
 */
package app.obvovio.container

import app.earnings.report.HttpVeldeNorReportRepository
import app.earnings.report.VeldeNorReportMapper
import app.earnings.report.VeldeNorReportRepository
import app.endtrip.EndTripContract
import app.endtrip.EndTripReducer
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics3.AppConfigProvider
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import localization2.HasStringProvider
import prirerio.HttpEarningsService
import prirerio.HttpPrireRioRepo
import ui.stateholder.PrimeStateHolder

internal class GarvoTixContainerFactory {

  /**
   * Builds the repository in layers: HttpEarningsService gets both clients and the shared
   * JsonHolder.json, HttpPrireRioRepo wraps that service with a VeldeNorReportMapper, and
   * HttpVeldeNorReportRepository wraps the repo.
   */
  private fun createVeldeNorRepository(
    httpClient: HttpClient,
    gatewayHttpClient: HttpClient
  ): VeldeNorReportRepository {
    val earningsService = HttpEarningsService(httpClient, gatewayHttpClient, JsonHolder.json)
    val httpRepo = HttpPrireRioRepo(earningsService, VeldeNorReportMapper())
    return HttpVeldeNorReportRepository(httpRepo)
  }

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: EndTripContract,
    listener: GarvoTixContainerListener,
    params: GarvoTixContainerParams,
    httpClient: HttpClient,
    gatewayHttpClient: HttpClient,
    stringMapper: HasStringProvider,
    appConfigRepo: AppConfigProvider
  ): GarvoTixContainerInteractor {
    val veldeNorReportRepository = createVeldeNorRepository(httpClient, gatewayHttpClient)
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The state holder runs on the stateDispatcher of the same bundle that the interactor receives
    // as dispatchers.
    val stateHolder = PrimeStateHolder(stateDispatcher = dispatchers.stateDispatcher)
    val reducer = EndTripReducer()

    // The PrimeStateHolder fills the reducer parameter and the EndTripReducer fills vmMapper,
    // while the report repository goes in as prireRioRepo.
    return GarvoTixContainerInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = stateHolder,
      vmMapper = reducer,
      presenter = presenter,
      params = params,
      prireRioRepo = veldeNorReportRepository,
      listener = listener,
      appConfigRepo = appConfigRepo,
      stringMapper = stringMapper
    )
  }
}
