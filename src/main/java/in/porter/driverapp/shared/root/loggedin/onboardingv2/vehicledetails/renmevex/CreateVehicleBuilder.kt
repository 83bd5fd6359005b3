/*
 * Assembles the create-vehicle screen. build turns dependency.params.renmeVexFormDetails into one
 * VehicleCreationForm and its VehicleCreationFormMapper, and hands those same two objects both to
 * the CreateVehicleViewMapper and to CreateVehicle itself. It also creates a state VM interactor
 * dispatcher whose state half seeds the CreateVehicleStateStore. It fetches the create_vehicle and
 * onboarding string bundles and builds the vehicle list API through createApi.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import strings.StringsRepository
import documentupload.OnboardingDocumentUploaderAdapter
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import onboardingstrings.OnboardingScreenStrings
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow
import io.ktor.client.HttpClient
import createvehicle.CreateVehicle
import createvehicle.CreateVehicleDependency
import createvehicle.CreateVehicleScreenStrings
import app.analytics.events4.CreateVehicleAnalytics
import vehiclelist.VehicleCreationForm
import vehiclelist.VehicleCreationFormMapper
import vehiclelist.VehicleListApi
import vehiclelist.VehicleListApiFactory
import createvehiclestate.CreateVehicleStateStore
import locale.LocaleModel
import createvehicleview.CreateVehiclePresenter
import createvehicleview.CreateVehicleViewMapper
import attribution.AttributionEventTracker
import jsonconfig.JsonConfig

class CreateVehicleBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: CreateVehicleDependency,
        presenter: CreateVehiclePresenter,
        uiUtility: UiUtility,
        uploadOnboardingDocumentsToS3: OnboardingDocumentUploaderAdapter,
        httpClient: HttpClient,
        platformNudgeManager: PlatformNudgeManager,
        adjustEventTracker: AttributionEventTracker,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder
    ): CreateVehicle {
        // Built once and shared, so the view mapper and the screen read the same form.
        // Constructing a form per consumer would give each its own instance.
        val renmeVexForm = VehicleCreationForm(dependency.params.renmeVexFormDetails)
        val renmeVexFormMapper = VehicleCreationFormMapper(renmeVexForm)
        // Fresh per build. CreateVehicle receives the whole dispatcher, while the state store only
        // gets stateDispatcher.
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The as casts throw ClassCastException if the repository returns another strings type for
        // either key. Both bundles go to the view mapper and to CreateVehicle.
        val createVehicleScreenStrings = stringsRepo.getScreenStrings("create_vehicle") as CreateVehicleScreenStrings
        val onboardingScreenStrings = stringsRepo.getScreenStrings("onboarding") as OnboardingScreenStrings
        // Analytics joins the dependency's onboarding analytics with the nudge manager, the
        // attribution tracker passed in as adjustEventTracker, and the event recorder.
        return CreateVehicle(
                stateVmInteractorDispatcher = stateVmInteractorDispatcher,
                exceptionHandler = interactorCoroutineExceptionHandler,
                languageStream = localeStream,
                stateStore = CreateVehicleStateStore(stateVmInteractorDispatcher.stateDispatcher, dependency.params),
                mapper = CreateVehicleViewMapper(
                        renmeVexForm = renmeVexForm,
                        renmeVexFormMapper = renmeVexFormMapper,
                        createVehicleScreenStrings = createVehicleScreenStrings,
                        onboardingScreenStrings = onboardingScreenStrings
                    ),
                presenter = presenter,
                dependency = dependency,
                analytics = CreateVehicleAnalytics(dependency.onboardingAnalytics, platformNudgeManager, adjustEventTracker, eventRecorder),
                uploadOnboardingDocumentsToS3 = uploadOnboardingDocumentsToS3,
                uiUtility = uiUtility,
                renmeVexForm = renmeVexForm,
                renmeVexFormMapper = renmeVexFormMapper,
                vehicleListApi = createApi(httpClient, JsonConfig.json),
                createVehicleScreenStrings = createVehicleScreenStrings,
                onboardingScreenStrings = onboardingScreenStrings
            )
    }

    /**
     * Takes the serializer as a parameter rather than reading JsonConfig.json itself. build passes
     * JsonConfig.json.
     */
    fun createApi(httpClient: HttpClient, json: Json): VehicleListApi {
        return VehicleListApiFactory.create(httpClient, json)
    }
}
