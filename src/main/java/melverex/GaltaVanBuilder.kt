/*
 * Builds a GaltaVanInteractor from the caller's dependencies. It takes a dispatcher set, loads the
 * wait_listing screen strings for the view mapper and creates a state store seeded with params. It
 * also creates two HTTP services that share one HttpClient and the registration fee analytics,
 * then passes them all to the interactor. Each call to build makes its own store, mapper, services
 * and analytics.
 */
package melverex

import analytics10.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui6.FullScreenLoader
import app.waitlist.card.GaltaVanStore
import app.registration6.RegistrationFeeHttpService
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.GaltaVanInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.view.MelverexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import tornemex.TorneMexApi
import melverex.card.GaltaVanMapper
import melverex.card.GaltaVanView2

class GaltaVanBuilder {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: GaltaVanView2,
    params: GaltaVanParams,
    listener: GaltaVanListener,
    fullScreenLoader: FullScreenLoader,
    httpClient: HttpClient,
    firebaseAnalyticsManager: AnalyticsTracker,
    stringsRepo: LocalizationRepository
  ): GaltaVanInteractor {
    // This one dispatcher set supplies the store's stateDispatcher and is also handed whole to the
    // interactor.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // Strings are looked up under the wait_listing screen key, and only the mapper uses them here.
    val melverexStrings =
      stringsRepo.getScreenStrings<MelverexStrings>("wait_listing")

    val stateStore =
      GaltaVanStore(dispatchers.stateDispatcher, params = params)
    val galtaVanMapper = GaltaVanMapper(melverexStrings)
    val registrationFeeHttpService = RegistrationFeeHttpService(httpClient = httpClient)
    // Both the fee service and TorneMexApi reuse the caller's HttpClient.
    val torneMexApi = TorneMexApi(httpClient = httpClient)
    val registrationFeeAnalytics = RegistrationFeeAnalytics(
      firebaseAnalyticsManager = firebaseAnalyticsManager
    )
    // The store goes in as reducer, TorneMexApi as melveRexService and the fee analytics as
    // galtaVanAnalytics.
    return GaltaVanInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      localeStream = localeStream,
      reducer = stateStore,
      vmMapper = galtaVanMapper,
      fullScreenLoader = fullScreenLoader,
      presenter = presenter,
      params = params,
      listener = listener,
      registrationFeeService = registrationFeeHttpService,
      melveRexService = torneMexApi,
      galtaVanAnalytics = registrationFeeAnalytics
    )
  }
}
