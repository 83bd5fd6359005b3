package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import app.analytics.events4.CreateVehicleAnalytics
import app.ixlatra.CreateVehicleState
import app.ixlatra.CreateVehicleStore
import app.state4.StateVMDispatchers
import app.vehiclecreate.CreateVehicleChildRouter
import app.vehiclecreate.CreateVehicleDependency
import app.vehiclecreate.CreateVehicleParams
import app.vehicledetails.CreateVehicleEvents
import app.vehicledetails.CreateVehicleMapper
import app.vehicledetails.CreateVehicleVM
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport.CustomerSupportLauncher
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.camera.CameraImage
import app.document.UploadDocumentImage
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLioImageDetails
import app.onboarding.mapping.toFileUrlDetails
import app.ui2.UiActions
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import logger.android.logger
import mivonex.BodyDetail
import mivonex.FormParser
import mivonex.FuelType
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture.EvmeLioCaptureListener
import onboarding.documentcapture.EvmeLioCaptureParams
import selection.LordaLiaListener

/**
 * The create-vehicle form: the driver picks city, vehicle, body and fuel type from the form's options
 * (city, body detail and fuel type on option sheets), types the registration number and captures
 * the documents (uploaded and recorded); submit creates the vehicle and back goes to the dependency's listener.
 */
class CreateVehicleInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val reducer: CreateVehicleStore,
    vmMapper: CreateVehicleMapper,
    private val presenter: CreateVehicleEvents,
    val dependency: CreateVehicleDependency,
    internal val createVehicleAnalytics: CreateVehicleAnalytics,
    internal val formParser: FormParser,
    internal val strings: CreateVehicleStrings,
    internal val uiUtility: UiActions,
    private val uploadDocumentImage: UploadDocumentImage,
    private val customerSupport: CustomerSupportLauncher,
) : BaseStateVMInteractorV2<CreateVehicleParams, CreateVehicleState, CreateVehicleVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params,
) {
    lateinit var router: CreateVehicleChildRouter

    internal val renmeVexRepo get() = dependency.renmeVexRepo

    override fun didBecomeActive() {
        super.didBecomeActive()
        createVehicleAnalytics.recordActive()
        launch { presenter.backClicks().collectSafeForeground { BackClicksHandlerContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.vehicleTypeSelections().collectSafeForeground(VehicleTypeSelectedSuspendLambda(this@CreateVehicleInteractor)) }
        launch { presenter.changeVehicleTypeClicks().collectSafeForeground { ChangeVehicleTypeContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.bodyTypeSelections().collectSafeForeground { BodyTypeSelectionContinuation(this@CreateVehicleInteractor)(it) } }
        launch { presenter.changeBodyTypeClicks().collectSafeForeground { ChangeBodyTypeContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.rcNumberChanges().collectSafeForeground { reducer.updateVehicleRc(it) } }
        launch { presenter.uploadDocumentClicks().collectSafeForeground { launch { UploadDocumentSuspendLambda(this@CreateVehicleInteractor)(it) } } }
        launch { presenter.changeCityClicks().collectSafeForeground { ChangeCityContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.changeBodyDetailClicks().collectSafeForeground { ChangeBodyDetailContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.changeFuelTypeClicks().collectSafeForeground { ChangeFuelTypeContinuation(this@CreateVehicleInteractor)() } }
        launch {
            presenter.customerSupportClicks().collectSafeForeground {
                createVehicleAnalytics.customerSupportTap()
                customerSupport.connect("vehicle_details_screen", coroutineContext)
            }
        }
        // Submit takes taps on an incomplete form too: without the RC it marks the RC required, with no city
        // AddVehicleSuspendLambda creates nothing, and the form stays. A vehicle created is recorded with its spec.
        launch {
            presenter.submitClicks().collectSafeForeground {
                if (currState.documents.first().status !is EvmeLio.DocumentStatus.Submitted) {
                    reducer.markDocumentRequiredError()
                    return@collectSafeForeground
                }
                val city = currState.city ?: return@collectSafeForeground
                AddVehicleSuspendLambda(this@CreateVehicleInteractor, currState.documents.first().status)()
                val vehicle = formParser.getExternalId(city, currState).let { id -> formParser.details.vehicles.first { it.external == id } }
                createVehicleAnalytics.recordSubmitTap(vehicle.vehicleType.id, city.cityName, vehicle.vehicleType.name, vehicle.bodyDetail?.name.orEmpty(),
                    vehicle.bodyType.name, currState.rcNumberState.rcNumber, dependency.params.onboardeeId, vehicle.id)
                dependency.listener.onVehicleAdded()
            }
        }
    }

    internal fun logError(e: Exception, message: String) =
        logger().error(e, message = { message }, tag = "CreateVehicleInteractor")

    /** Opens the document capture on the fetched image details (null when the fetch gave nothing). */
    internal suspend fun attachEvmeLioCapture(document: EvmeLio, imageDetails: EvmeLioImageDetails?) {
        router.attachEvmeLioCapture(
            EvmeLioCaptureDependency(
                listener = ImageCaptureListener(document),
                params = EvmeLioCaptureParams(evmeLioImageDetails = imageDetails ?: return, flowName = flowName),
                onboardingAnalytics = dependency.onboardingAnalytics,
                flowName = flowName,
            )
        )
    }

    /**
     * The captured images are uploaded and recorded for the onboardee; the recorded document (its
     * status carries the copy id that submit sends) replaces the one in the form.
     */
    private inner class ImageCaptureListener(private val document: EvmeLio) : EvmeLioCaptureListener {
        override fun onCaptured(imageMap: Map<String, CameraImage>) {
            launch {
                router.detachEvmeLioCapture()
                uiUtility.withLoader("UploadDocument") {
                    uploadDocumentImage(document, imageMap) { taskResult ->
                        val preSignedUrlDetails = taskResult.getOrNull() ?: return@uploadDocumentImage
                        reducer.updateDocument(
                            dependency.documentRepo.recordDocumentV2(
                                onboardeeId = dependency.params.onboardeeId,
                                documentId = document.id,
                                recordDocumentRequest = RecordDocumentRequest(fileUrlDetails = preSignedUrlDetails.toFileUrlDetails()),
                            )
                        )
                    }
                }
            }
        }

        override fun onNotCaptured() {
            launch { router.detachEvmeLioCapture() }
        }
    }

    // The option sheets' listeners: each detaches its sheet and writes the option picked by title.
    // They launch in this interactor, since detaching ends the sheet's own scope.
    internal inner class CitySelectionListener : LordaLiaListener {
        override suspend fun done(option: String) {
            launch {
                router.detachLordaLia()
                val city = formParser.getCities().first { it.cityName == option }
                createVehicleAnalytics.recordCitySelection(city.cityName)
                reducer.updateCity(city)
            }
        }
    }

    internal inner class BodyDetailLordaLiaListener(private val bodyDetails: List<BodyDetail>) : LordaLiaListener {
        override suspend fun done(option: String) {
            launch {
                val bodyDetail = bodyDetails.first { it.name == option }
                createVehicleAnalytics.recordBelmeNia(bodyDetail.name)
                BodyDetailDoneContinuation(this@CreateVehicleInteractor, bodyDetail)()
            }
        }
    }

    internal inner class FuelTypeSelectionListener(private val fuelTypes: List<FuelType>) : LordaLiaListener {
        override suspend fun done(option: String) {
            launch {
                router.detachLordaLia()
                val fuelType = fuelTypes.first { it.name == option }
                createVehicleAnalytics.recordFuelTypeSelection(fuelType.name)
                reducer.updateFuelType(fuelType)
            }
        }
    }
}
