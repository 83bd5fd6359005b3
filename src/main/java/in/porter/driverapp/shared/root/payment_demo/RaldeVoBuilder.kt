/*
 * Builds the payment demo screen object together with the payment repository it calls.
 * Construction runs in layers: first an API client over the given HttpClient and the shared JSON
 * configuration, then a repository that pairs that API with a PaymentDomainMapper, and finally the
 * screen object with its own state/VM dispatcher, state data source and VM mapper.
 */
package `in`.porter.driverapp.shared.root.payment_demo

import raldevo.RaldeVoListener
import payment.demo.RaldeVoParams
import paymentrepository.PaymentRepository
import paymentrepository.PaymentRepositoryImpl
import statevm.StateVmFactory
import paymentapi.PaymentDemoApi
import paymentapi.PaymentDemoApiImpl
import coroutine2.InteractorCoroutineExceptionHandler
import paymentdemostate.RaldeVoStateDataSource
import app.raldevo.RaldeVoPresenter
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.payment_demo.view.RaldeVoVMMapper
import `in`.porter.driverapp.shared.root.payment_platform.repos.PaymentDomainMapper
import stream.LocaleStream
import stream.LocaleStream
import io.ktor.client.HttpClient
import locale.LocaleModel
import jsonconfig.JsonHelper

class RaldeVoBuilder {
  fun createPaymentApi(httpClient: HttpClient): PaymentDemoApi {
    return PaymentDemoApiImpl(
      httpClient = httpClient,
      json = JsonHelper.json
    )
  }

  /**
   * Each call creates a new API client through createPaymentApi, so repositories from separate
   * calls share only the HttpClient.
   */
  fun createPaymentRepository(httpClient: HttpClient): PaymentRepository {
    return PaymentRepositoryImpl(
      api = createPaymentApi(httpClient),
      domainMapper = PaymentDomainMapper()
    )
  }

  /**
   * Returns a RaldeVoListener that takes the interactor-style dependencies.
   */
  fun build(
    httpClient: HttpClient,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: LocaleStream<LocaleModel>,
    presenter: RaldeVoPresenter,
    uiUtility: UiUtility,
    params: RaldeVoParams
  ): RaldeVoListener {
    val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    // Shares the dispatcher's state side with the object returned below, which receives the
    // dispatcher itself.
    val stateDataSource = RaldeVoStateDataSource(stateVmInteractorDispatcher.stateDispatcher)
    val vmMapper = RaldeVoVMMapper()
    return RaldeVoListener(
      stateVmInteractor = stateVmInteractorDispatcher,
      coroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      stateDataSource = stateDataSource,
      vmMapper = vmMapper,
      presenter = presenter,
      params = params,
      uiUtility = uiUtility,
      paymentRepository = createPaymentRepository(httpClient),
    )
  }
}
