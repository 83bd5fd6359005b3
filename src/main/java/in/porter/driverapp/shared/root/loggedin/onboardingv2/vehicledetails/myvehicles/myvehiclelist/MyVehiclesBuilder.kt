/*
 * Assembles the my-vehicles list screen from the collaborators the caller supplies. build creates
 * one state VM interactor dispatcher, seeds a MyVehiclesState from its state half and the
 * dependency params, and looks up two screen-string bundles from the strings repository. The
 * resulting state object is shared by the screen and by the VehicleRegistrationFetcher, so both
 * work against the same state. The analytics wrapper combines the dependency's onboarding
 * analytics with nudge, event-recording, attribution and country collaborators.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import sendbird.SendbirdNotificationCentreLauncher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import vehiclelistanalytics.VehicleListAnalytics
import vehiclelistanalytics.VehicleListEventTracker
import driverrole.RoleRepo
import uiutility.UiUtility
import onboardingstrings.OnboardingScreenStrings
import bankdetails.repo.BankDetailsRepo
import country.CountryRepo
import kotlinx.coroutines.flow.Flow
import registrationfetcher.VehicleRegistrationFetcher
import myvehicles.MyVehicles
import app.myvehicles.MyVehiclesDependency
import myvehicles.MyVehiclesPlatformDependency
import my.vehicles.MyVehiclesState
import io.ktor.client.HttpClient
import myvehiclespresentation.MyVehiclesPresenter
import myvehiclespresentation.MyVehiclesScreenStrings
import myvehiclespresentation.MyVehiclesStringsProvider
import vehiclelist.VehicleListApiFactory
import locale.LocaleModel
import attribution.AttributionEventTracker
import roles.RolesRepo
import jsonconfig.JsonConfig

class MyVehiclesBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: MyVehiclesDependency,
        presenter: MyVehiclesPresenter,
        uiUtility: UiUtility,
        httpClient: HttpClient,
        driverRoleRepo: RoleRepo,
        rolesRepo: RolesRepo,
        bankDetailsRepo: BankDetailsRepo,
        fullScreenLoader: FullScreenLoader,
        platformDependency: MyVehiclesPlatformDependency,
        launchSendbirdNotificationCentre: SendbirdNotificationCentreLauncher,
        sendbirdNotificationURL: String,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder,
        attributionEventTracker: AttributionEventTracker,
        countryRepo: CountryRepo
    ): MyVehicles {
        // Fresh per build. Its stateDispatcher half feeds the state below, while MyVehicles
        // receives the whole object.
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // This one instance goes to both MyVehicles and the registration fetcher below. Building a
        // second state here would give the two separate state objects.
        val myVehiclesState = MyVehiclesState(stateVmInteractorDispatcher.stateDispatcher, dependency.params)
        // The as cast throws ClassCastException if the repository returns a different strings type
        // for the my_vehicles key. The same bundle is passed both raw and wrapped in
        // MyVehiclesStringsProvider.
        val myVehicleScreenStrings = stringsRepo.getScreenStrings("my_vehicles") as MyVehiclesScreenStrings
        // The same cast rule holds for the onboarding key.
        val onboardingScreenStrings = stringsRepo.getScreenStrings("onboarding") as OnboardingScreenStrings
        // The fetcher is handed the dependency's registration repo and params, the foreground
        // exception handler taken from the coroutine handler, the shared state and uiUtility. The
        // vehicle list API is built inline from httpClient with JsonConfig.json.
        return MyVehicles(
                stateVmInteractorDispatcher = stateVmInteractorDispatcher,
                exceptionHandler = interactorCoroutineExceptionHandler,
                languageStream = localeStream,
                state = myVehiclesState,
                stringProvider = MyVehiclesStringsProvider(myVehicleScreenStrings),
                presenter = presenter,
                dependency = dependency,
                analytics = VehicleListAnalytics(dependency.onboardingAnalytics, platformNudgeManager, VehicleListEventTracker(eventRecorder), attributionEventTracker, countryRepo),
                uiUtility = uiUtility,
                registrationFetcher = VehicleRegistrationFetcher(dependency.vehicleRegistrationRepo, interactorCoroutineExceptionHandler.foregroundExceptionHandler, dependency.params, myVehiclesState, uiUtility),
                vehicleListApi = VehicleListApiFactory.create(httpClient, JsonConfig.json),
                driverRoleRepo = driverRoleRepo,
                rolesRepo = rolesRepo,
                bankDetailsRepo = bankDetailsRepo,
                fullScreenLoader = fullScreenLoader,
                platformDependency = platformDependency,
                launchSendbirdNotificationCentre = launchSendbirdNotificationCentre,
                sendbirdNotificationUrl = sendbirdNotificationURL,
                myVehicleScreenStrings = myVehicleScreenStrings,
                onboardingScreenStrings = onboardingScreenStrings
            )
    }
}
