/*
 * Builds a CreateDriverInteractor from injected collaborators, wiring up a view model, mapper,
 * network API, analytics and name validator. build loads the dispatchers and both localized string
 * sets first, because the view model, mapper and interactor all use them. createApi puts a
 * repository over a ZalvaTix API built on the given HTTP client. The builder keeps no state, so
 * each build call yields a separate object graph.
 */
package zalvaTix

import analytics3.AdIdRepo
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.analytics6.EventTracker
import app.deviceid.DeviceIdProvider
import app.document.UploadDocumentImage
import app.driver.repo.DriverRepoFactory
import app.zalvatix.ZalvaTixApiFactory
import app.localization2.LocalizationRepository
import app.phone2.PhoneNormalizer
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.validation.name.CountryNameValidator
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import createdriver.CreateDriverViewModel
import createdriver2.CreateDriverMapper
import createdriver2.DriverDetailsBridge
import customersupport.CustomerSupportLauncher
import driver.details.analytics.DriverDetailsAnalyticsImpl
import encounter.JsonHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import onboarding.api2.DriverCreationApi
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.view.CreateDriverStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.Locale
import tracking.OrderEventLogger

class CreateDriverBuilder {

  /**
   * Wraps the HTTP client in a ZalvaTix API using the shared JSON instance, then turns it into the
   * driver creation API through the repository factory.
   */
  private fun createApi(httpClient: HttpClient): DriverCreationApi {
    val zalvaTixApi = ZalvaTixApiFactory.create(
      httpClient = httpClient,
      json = JsonHolder.json
    )
    return DriverRepoFactory.create(service = zalvaTixApi)
  }

  /**
   * Most inputs are passed through unchanged; dependency is split into params and analytics here
   * and is also passed whole to the interactor.
   */
  fun build(
    httpClient: HttpClient,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: CreateDriverDependency,
    presenter: DriverDetailsBridge,
    uiUtility: UiActions,
    validateMobile: PhoneNormalizer,
    platformNudgeManager: PlatformNudgeManager,
    stringsRepo: LocalizationRepository,
    eventRecorder: EventRecorder2,
    appConfigRepo: AppConfigProvider,
    onboardingCustomerSupport: CustomerSupportLauncher,
    uploadDocumentImage: UploadDocumentImage,
    porterAlvotiaEventManager: OrderEventLogger,
    adIdRepo: AdIdRepo,
    getDeviceId: DeviceIdProvider,
    countryRepo: CountryRepo,
    eventTracker: EventTracker
  ): CreateDriverInteractor {
    // One dispatcher set is shared: its state dispatcher drives the view model, and the whole set
    // goes to the interactor.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The cast throws ClassCastException if the repository returns another strings type for this
    // key.
    val strings = stringsRepo.getScreenStrings("create_driver") as CreateDriverStrings
    val onboardingStrings = stringsRepo.getScreenStrings("onboarding") as OnboardingStrings
    val viewModel = CreateDriverViewModel(
      stateDispatcher = dispatchers.stateDispatcher,
      params = dependency.params
    )
    // The mapper and interactor get the same string objects, so both show identical localized
    // text.
    val mapper = CreateDriverMapper(strings, onboardingStrings, onboardingCustomerSupport)
    val api = createApi(httpClient)
    // Analytics reads the same params object the view model uses.
    val driverDetailsAnalytics =
        DriverDetailsAnalyticsImpl(analytics = dependency.onboardingAnalytics,
                                   platformNudgeManager = platformNudgeManager,
                                   eventRecorder = eventRecorder,
                                   appConfigRepo = appConfigRepo,
                                   params = dependency.params,
                                   eventTracker = eventTracker
                                   )
    // The name validator is created anew on each call from the country repository.
    val validateName = CountryNameValidator(countryRepo)
    // Arguments are positional, so their order must match the interactor constructor.
    return CreateDriverInteractor(
      dispatchers,
      interactorCoroutineExceptionHandler,
      localeStream,
      viewModel,
      mapper,
      presenter,
      dependency,
      api,
      driverDetailsAnalytics,
      uiUtility,
      validateName,
      validateMobile,
      strings,
      onboardingStrings,
      onboardingCustomerSupport,
      uploadDocumentImage,
      adIdRepo,
      getDeviceId,
      porterAlvotiaEventManager
    )
  }
}
