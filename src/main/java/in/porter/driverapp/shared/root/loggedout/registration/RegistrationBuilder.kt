/*
 * Builds the registration screen's interactor and the helpers it works through. One state/VM
 * dispatcher is created per call; its state dispatcher goes to the country store, and the
 * dispatcher itself goes to the interactor. The resolving permission checker feeds both permission
 * use cases, while the repository is reachable only through the language use case. The two feature
 * flags are Boolean values fixed for the life of the built objects, and three analytics sinks are
 * merged into one RegistrationAnalytics.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration

import analytics.Analytics
import firebase.FirebaseAnalyticsManager
import language.AppLanguageRepository
import country.CountryRepo
import country.MutableCountryRepo
import analytics.Analytics
import firebase.FirebaseAnalyticsManager
import language.AppLanguageRepository
import country.CountryRepo
import country.MutableCountryRepo
import veltaza.VeltaZaPlatformDependency
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import gpslocation.GetLastLocation
import io.ktor.client.HttpClient
import jsonconfig.JsonHelper
import app.ui6.FullScreenLoader
import locationpermission.LocationPermissionUseCase
import malayalam.IsMalayalamEnabled
import malayalam.IsMalayalamEnabledImpl
import app.factory2.MarketingRepository
import mobilevalidation.MobileValidator
import app.device.PermissionChecker
import app.permissions2.ResolvingPermissionChecker
import app.registration.RegistrationAnalytics
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor
import app.vehicleregistration4.RegistrationListener
import registrationrepository.RegistrationRepository
import registrationstate.RegistrationCountryStore
import app.registration2.RegistrationParams
import registrationusecases.RegistrationLanguageUseCase
import registrationusecases.RegistrationPermissionsUseCase
import registrationview.RegistrationMobileValidator
import registration.viewmodel.RegistrationPresenter
import statevm.StateVmFactory
import strings.StringsRepository
import systemusecases.RedirectionUrlBuilder

class RegistrationBuilder {
  /**
   * Every call builds a new repository, use cases and store; only the objects passed in are shared
   * between calls.
   */
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: RegistrationPresenter,
    httpClient: HttpClient,
    uiLoader: FullScreenLoader,
    registrationListener: RegistrationListener,
    params: RegistrationParams,
    appLanguageRepository: AppLanguageRepository,
    resolvingPermissionChecker: ResolvingPermissionChecker,
    permissionChecker: PermissionChecker,
    marketingRepository: MarketingRepository,
    getLastLocationFromGPS: GetLastLocation,
    validateMobile: MobileValidator,
    countryRepo: CountryRepo,
    mutableCountryRepo: MutableCountryRepo,
    isPermissionFlowEnabled: Boolean,
    platformDependency: VeltaZaPlatformDependency,
    isLanguageSelectionFlowForPermissionEnabled: Boolean,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    redirectionUrlBuilder: RedirectionUrlBuilder,
    isMalayalamEnabled: IsMalayalamEnabled,
    stringsRepo: StringsRepository,
    analytics: Analytics,
    eventRecorder: EventRecorder,
  ): RegistrationInteractor {
    val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    val repository = RegistrationRepository(
      httpClient = httpClient,
      json = JsonHelper.json
    )
    // validateMobile is used twice: wrapped here for the screen's validator, and also passed raw
    // to the interactor as validateMobile.
    val mobileValidator = RegistrationMobileValidator(validateMobile)
    // countryRepo.country is evaluated once here to give the store its country; the interactor
    // receives mutableCountryRepo separately rather than this repo.
    val countrySource = RegistrationCountryStore(
      stateDispatcher = stateVmInteractorDispatcher.stateDispatcher,
      country = countryRepo.country
    )
    // Only the language-selection flag reaches this use case; isPermissionFlowEnabled goes to the
    // location use case instead, so within this builder each flag affects just one of the two.
    val permissionStateSource = RegistrationPermissionsUseCase(
      permissionChecker = resolvingPermissionChecker,
      isLanguageSelectionFlowForPermissionEnabled = isLanguageSelectionFlowForPermissionEnabled,
      strings = stringsRepo
    )
    // The only consumer of the plain permissionChecker; it also shares resolvingPermissionChecker
    // with the use case above.
    val locationPermissionUseCase = LocationPermissionUseCase(
      resolvingPermissionChecker = resolvingPermissionChecker,
      permissionChecker = permissionChecker,
      isPermissionFlowEnabled = isPermissionFlowEnabled,
      strings = stringsRepo
    )
    // Holds the only reference to the repository built above, together with the GPS last-location
    // source and the marketing repository.
    val registrationLanguageUseCase = RegistrationLanguageUseCase(
      appLanguageRepository = appLanguageRepository,
      marketingRepository = marketingRepository,
      gpsHelper = getLastLocationFromGPS,
      repository = repository
    )
    // The whole StringsRepository is passed here and to both permission use cases, not a
    // screen-specific strings object.
    return RegistrationInteractor(
      stateVmInteractor = stateVmInteractorDispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      presenter = presenter,
      params = params,
      countrySource = countrySource,
      mobileValidator = mobileValidator,
      validateMobile = validateMobile,
      uiLoader = uiLoader,
      registrationListener = registrationListener,
      appLanguageRepository = appLanguageRepository,
      permissionStateSource = permissionStateSource,
      locationPermissionUseCase = locationPermissionUseCase,
      registrationLanguageUseCase = registrationLanguageUseCase,
      mutableCountryRepo = mutableCountryRepo,
      isMalayalamEnabled = IsMalayalamEnabledImpl(isMalayalamEnabled),
      veltaZaPlatformDependency = platformDependency,
      registrationAnalytics = RegistrationAnalytics(firebaseAnalyticsManager, analytics, eventRecorder),
      redirectionUrlBuilder = redirectionUrlBuilder,
      strings = stringsRepo
    )
  }
}
