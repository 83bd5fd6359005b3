/*
 * Assembles a MyVehiclesInteractor from its many collaborators in one pass: it creates the state
 * dispatchers and the state store, loads the two screen string sets, and builds the UI mapper,
 * tracker, registration use case provider, HTTP-backed repositories and API call tracker. It then
 * hands them to the interactor constructor, with most parameters passed straight through. The
 * state store and dispatchers are created fresh on each build call, so each interactor gets its
 * own state.
 */
package app.myvehicles

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.abtest.ABTestManager
import app.analytics6.EventTracker
import app.callbacks2.NotificationChannelCallback
import app.localization2.LocalizationRepository
import app.myvehicles.ui.MyVehiclesActions
import app.myvehicles.ui.MyVehiclesUiMapper
import io.ktor.client.HttpClient
import app.onboarding4.DriverRoleRepo
import app.state4.DispatcherFactory
import app.storefront.checkout3.StorefrontRepositoryProvider
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefsWrapper
import vehicleregistration.VehicleRegistrationUseCaseProvider
import encounter.JsonHolder
import app.telemetry.ApiCallTracker
import attribution.AttributionEventTracker
import bankdetails.repo.BankDetailsRepo
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport.CustomerSupportLauncher
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import my.vehicles.MyVehiclesStateStore
import nudge3.PlatformNudgeManager
import role.RolesRepository
import vehicle.analytics.MyVehiclesTracker
import vehicle.analytics.VehicleAnalytics
import mivonex.VehicleRepositoryFactory

class MyVehiclesInteractorBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale?>,
        dependency: MyVehiclesDependency,
        presenter: MyVehiclesActions,
        uiUtility: UiActions,
        httpClient: HttpClient,
        driverRoleRepo: DriverRoleRepo,
        rolesRepo: RolesRepository,
        bankDetailsRepo: BankDetailsRepo,
        fullScreenLoader: FullScreenLoader,
        platformDependency: MyVehiclesAuthRepository,
        launchSendbirdNotificationCentre: NotificationChannelCallback,
        sendbirdNotificationURL: String,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        attributionEventTracker: AttributionEventTracker,
        appConfigRepo: AppConfigProvider,
        rootPrefs: UserPrefsWrapper,
        onboardingCustomerSupport: CustomerSupportLauncher,
        abTestManager: ABTestManager,
        eventTracker: EventTracker
    ): MyVehiclesInteractor {
        // The same dispatcher object feeds both the state store, through its stateDispatcher, and
        // the interactor, so store updates and interactor work share those dispatchers.
        val stateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // A single store is shared by the registration use case provider and the interactor, so
        // state written by one is seen by the other; it starts from dependency.params.
        val stateStore = MyVehiclesStateStore(stateVMDispatchers.stateDispatcher, dependency.params)
        // The as casts throw at build time if the repository returns a different strings type for
        // the key, so each key must map to the cast type.
        val strings = stringsRepo.getScreenStrings("my_vehicles") as MyVehiclesStrings
        val onboardingStrings = stringsRepo.getScreenStrings("onboarding") as OnboardingStrings
        val uiMapper = MyVehiclesUiMapper(strings, onboardingCustomerSupport)
        // The eventRecorder is wrapped by VehicleAnalytics here and reused below by
        // ApiCallTracker, so both report through the same recorder.
        val myVehiclesTracker = MyVehiclesTracker(dependency.onboardingAnalytics, platformNudgeManager, VehicleAnalytics(eventRecorder), attributionEventTracker, appConfigRepo, eventTracker)
        // Uses the foreground exception handler from the interactor's handler and receives the
        // whole params object as its registration fee config.
        val vehicleRegistrationUseCaseProvider = VehicleRegistrationUseCaseProvider(
            dependency = dependency.vehicleRegistrationRepo,
            exceptionHandler = interactorCoroutineExceptionHandler.foregroundExceptionHandler,
            registrationFeeConfig = dependency.params,
            stateStore = stateStore,
            uiUtility = uiUtility
        )
        // Both repositories share the caller's HttpClient and the same JsonHolder.json instance.
        val vehicleRepository = VehicleRepositoryFactory.create(
            httpClient,
            JsonHolder.json
        )
        val storeFrontRepository = StorefrontRepositoryProvider.create(
            httpClient = httpClient,
            json = JsonHolder.json,
        )
        val apiCallTracker = ApiCallTracker(eventRecorder)
        // The first eight arguments are positional and must stay in the constructor's order; the
        // rest are named, and most are the build parameters passed through unchanged.
        return MyVehiclesInteractor(
            stateVMDispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateStore,
            uiMapper,
            presenter,
            dependency,
            myVehiclesTracker,
            vehicleRegistrationUseCaseProvider = vehicleRegistrationUseCaseProvider,
            uiUtility = uiUtility,
            vehicleRepository = vehicleRepository,
            driverRoleRepo = driverRoleRepo,
            rolesRepo = rolesRepo,
            bankDetailsRepo = bankDetailsRepo,
            fullScreenLoader = fullScreenLoader,
            platformDependency = platformDependency,
            launchSendbirdNotificationCentre = launchSendbirdNotificationCentre,
            sendbirdNotificationURL = sendbirdNotificationURL,
            strings = strings,
            onboardingStrings = onboardingStrings,
            rootPrefs = rootPrefs,
            customerSupport = onboardingCustomerSupport,
            storeFrontRepository = storeFrontRepository,
            abTestManager = abTestManager,
            apiCallTracker = apiCallTracker
        )
    }
}
