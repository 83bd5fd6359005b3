/*
 * Assembles the registration screen's RegistrationInteractor from services that the caller
 * supplies. build makes the dispatchers first because the store needs their state dispatcher. It
 * then derives the OTP API client, screen strings, view-model mapper, store, permission
 * requesters, OTP use case, locale mapper and analytics, and passes most of the other inputs to
 * the interactor unchanged. Each call makes fresh instances and the builder keeps nothing between
 * calls. The same AnalyticsTracker reaches the interactor twice, once wrapped in
 * RegistrationAnalytics and once directly as sharedAnalytics.
 */
package app.registration

import firebase.FirebaseAnalyticsManager
import analytics7.EventRecorder2 as EventRecorder
import analytics14.AnalyticsTracker
import coroutine2.InteractorCoroutineExceptionHandler
import app.data.UtmParamsStore
import app.localization2.LocalizationRepository
import io.ktor.client.HttpClient
import app.onboarding.PermissionRequester
import app.onboarding.RequestOtp
import app.permissions2.PermissionChecker
import app.permissions2.ResolvingPermissionChecker
import app.phone2.PhoneNormalizer
import app.registration2.RegistrationParams
import app.registration2.RegistrationStore
import app.remoteconfig.GetThrottleConfig
import app.state4.DispatcherFactory
import app.ui6.FullScreenLoader
import country.CountryRepo
import country.MutableCountryRepo
import veltaza.VeltaZaPlatformDependency
import devicecontrol.NetworkInfo2 as NetworkInfo
import encounter.JsonHolder
import kotlinx.coroutines.flow.Flow
import language.LocaleManager
import locales.CountryLocaleMapper
import location.LocationFetcher
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings
import `in`.porter.kmputils.commons.localization.Locale
import registration.viewmodel.RegistrationPresenter
import registration.viewmodel.RegistrationView2 as RegistrationScreenPresenter
import root.config.RootConfigUrls
import tnc.agreement.AgreementDocRepo
import usecases.location.RequestFineLocationPermissionMandatory

class RegistrationInteractorBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RegistrationScreenPresenter,
        httpClient: HttpClient,
        uiLoader: FullScreenLoader,
        registrationListener: RegistrationListener,
        params: RegistrationParams,
        appLanguageRepository: LocaleManager,
        resolvingPermissionChecker: ResolvingPermissionChecker,
        permissionChecker: PermissionChecker,
        marketingRepository: UtmParamsStore,
        getLastLocationFromGPS: LocationFetcher,
        validateMobile: PhoneNormalizer,
        countryRepo: CountryRepo,
        mutableCountryRepo: MutableCountryRepo,
        shouldAskForBackgroundLocation: Boolean,
        platformDependency: VeltaZaPlatformDependency,
        shouldAskForNotificationPermission: Boolean,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        redirectionUrlBuilder: RootConfigUrls,
        stringsRepo: LocalizationRepository,
        analytics: AnalyticsTracker,
        eventRecorder: EventRecorder,
        localeStream: Flow<Locale>,
        getExponentialThrottleConfig: GetThrottleConfig,
        agreementDocRepo: AgreementDocRepo,
        networkIPAddress: NetworkInfo
    ): RegistrationInteractor {
        // One dispatcher set is shared: its stateDispatcher drives RegistrationStore, and the
        // whole set goes to the interactor as dispatchers.
        val stateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The OTP client gets the shared JsonHolder.json instance together with the caller's
        // HttpClient.
        val apiClient = RequestOtpApiClient(httpClient, JsonHolder.json)
        // The cast requires the repository to return RegistrationStrings for the "registration"
        // key; any other type throws ClassCastException here, before any interactor exists.
        val strings = stringsRepo.getScreenStrings("registration") as RegistrationStrings
        // This local val shadows the class name, so from here on RegistrationPresenter means this
        // instance, which is passed as vmMapper; it shares validateMobile with the interactor.
        val RegistrationPresenter = RegistrationPresenter(strings, validateMobile)
        // countryRepo.country is read once here, so the store starts from whatever country is
        // current when build runs.
        val registrationStore = RegistrationStore(stateVMDispatchers.stateDispatcher, countryRepo.country)
        // Both permission requesters share resolvingPermissionChecker and stringsRepo; the two
        // Boolean flags are passed in unchanged and are not read here.
        val permissionRequester = PermissionRequester(
            resolvingPermissionChecker,
            shouldAskForNotificationPermission,
            stringsRepo
        )
        val fineLocationPermission =
            RequestFineLocationPermissionMandatory(
                resolvingPermissionChecker,
                permissionChecker,
                shouldAskForBackgroundLocation,
                stringsRepo
            )
        // RequestOtp combines the app language, UTM params, last GPS location and the OTP API
        // client built above.
        val requestOtp = RequestOtp(
            appLanguageRepository,
            marketingRepository,
            getLastLocationFromGPS,
            apiClient
        )
        val countryLocaleMapper = CountryLocaleMapper()
        // The default featureContext applies, so these events carry the login_screen and
        // driver_auth context.
        val registrationAnalytics = RegistrationAnalytics(
            firebaseAnalyticsManager, analytics, eventRecorder
        )

        // The arguments are named, so the order of parameters in the interactor's constructor does
        // not matter here.
        return RegistrationInteractor(
            dispatchers = stateVMDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            presenter = presenter,
            params = params,
            reducer = registrationStore,
            vmMapper = RegistrationPresenter,
            validateMobile = validateMobile,
            fullScreenLoader = uiLoader,
            listener = registrationListener,
            appLanguageRepository = appLanguageRepository,
            requestRegistrationPermissions = permissionRequester,
            requestFineLocationPermissionMandatory = fineLocationPermission,
            requestOtp = requestOtp,
            mutableCountryRepo = mutableCountryRepo,
            getSupportedLanguagesForCountry = countryLocaleMapper,
            platformDependency = platformDependency,
            analytics = registrationAnalytics,
            redirectionUrlBuilder = redirectionUrlBuilder,
            localeStream = localeStream,
            strings = strings,
            stringsRepo = stringsRepo,
            getExponentialThrottleConfig = getExponentialThrottleConfig,
            agreementDocRepo = agreementDocRepo,
            networkIPAddress = networkIPAddress,
            sharedAnalytics = analytics
        )
    }
}
