/*
 * Runs the driver-details step of onboarding. It turns the presenter's event streams into reducer
 * updates, checks the name and mobile on submit, and creates the driver through the
 * driver-creation API. Each stream gets its own collector in didBecomeActive; collectors write to
 * the reducer, and later steps read the result back through currState. On submit, the document
 * image state picks the path: upload the captured image and call createDriverV2, reuse pre-signed
 * details already uploaded, or call createDriver with an S3 map. The returned document status
 * either tells the listener the driver was created or marks the image rejected.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

import analytics3.AdIdRepo
import app.camera.CameraImage
import app.deviceid.DeviceIdProvider
import app.document.UploadDocumentImage
import app.either.Either2
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLioImageDetails
import app.elridor.instructions.PreSignedUrlDetail
import app.elridor.instructions.S3Location
import app.onboarding.mapping.toFileUrlDetails
import app.phone2.PhoneNormalizer
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.validation.name.CountryNameValidator
import coroutine2.InteractorCoroutineExceptionHandler
import createdriver.CreateDriverState
import createdriver.CreateDriverViewModel
import createdriver2.CreateDriverMapper
import createdriver2.CreateDriverVM
import createdriver2.DriverDetailsBridge
import customersupport.CustomerSupportLauncher
import driver.details.analytics.DriverDetailsAnalytics
import zalvaTix.CreateDriverDependency
import zalvaTix.CreateDriverParams
import zalvaTix.EvmeLioCapture
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.view.CreateDriverStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.logger
import onboarding.api2.DriverCreationApi
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture.EvmeLioCaptureListener
import onboarding.documentcapture.EvmeLioCaptureParams
import tracking.OrderEventLogger

class CreateDriverInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val reducer: CreateDriverViewModel,
    private val vmMapper: CreateDriverMapper,
    private val presenter: DriverDetailsBridge,
    internal val dependency: CreateDriverDependency,
    private val createDriverRepo: DriverCreationApi,
    internal val createDriverAnalytics: DriverDetailsAnalytics,
    private val uiUtility: UiActions,
    private val validateName: CountryNameValidator,
    private val validateMobile: PhoneNormalizer,
    private val strings: CreateDriverStrings,
    private val onboardingStrings: OnboardingStrings,
    internal val onboardingCustomerSupport: CustomerSupportLauncher,
    private val uploadDocumentImage: UploadDocumentImage,
    private val adIdRepo: AdIdRepo,
    private val getDeviceId: DeviceIdProvider,
    private val porterAlvotiaEventManager: OrderEventLogger
) : BaseStateVMInteractorV2<CreateDriverParams, CreateDriverState, CreateDriverVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params
) {
    /**
     * Must be assigned before a licence click or a capture callback uses it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: EvmeLioCapture

    /**
     * For Self the owner's own name from params is used; for Other the typed name is used, with
     * null turned into "" so the name validator always gets a string.
     */
    private fun ownerName(): String {
        return when (val state = currState.driverDetails) {
            is CreateDriverState.DriverDetails.Self -> dependency.params.ownerName
            is CreateDriverState.DriverDetails.Other -> state.name.orEmpty()
        }
    }

    /**
     * Same rule as ownerName: for Other with no mobile typed yet, "" goes to the phone normalizer.
     */
    private fun ownerMobile(): String {
        return when (val state = currState.driverDetails) {
            is CreateDriverState.DriverDetails.Self -> dependency.params.ownerMobile
            is CreateDriverState.DriverDetails.Other -> state.mobile.orEmpty()
        }
    }

    /**
     * A Submitted status ends the step through the listener, and Rejected stores the reason so the
     * form can show it. Any other status throws IllegalStateException, which the calling create
     * method catches and reports.
     */
    private suspend fun handleDocumentStatus(evmeLio: EvmeLio) {
        when (val status = evmeLio.status) {
            is EvmeLio.DocumentStatus.Submitted -> dependency.listener.onDriverCreated()
            is EvmeLio.DocumentStatus.Rejected -> reducer.updateDocumentState(
                CreateDriverState.DocumentImageState.Rejected(status.rejectedReason)
            )
            else -> error("Invalid document state ${evmeLio.status}")
        }
    }

    /**
     * The full exception is logged. The toast shows the server's message only for an
     * ErrorResponse; anything else shows the generic string.
     */
    private fun reportDriverError(error: Exception, errorText: String) {
        logger().error(error, message = { errorText }, tag = "CreateDriverInteractor")
        val errorMessage = when (error) {
            is ErrorResponse -> error.message
            else -> onboardingStrings.someErrorOccured
        }
        uiUtility.showToast(message = errorMessage)
    }

    /**
     * validateMobile returns Either2. Left marks the mobile field with the enterNumber string and
     * sends nothing. Right carries the normalised number in b, and event logging, upload and
     * creation run inside uiUtility.withLoader.
     */
    private suspend fun onValidForm(mobile: String, name: String?) {
        when (val normalizedMobileNumber = validateMobile(mobile)) {
            is Either2.Left -> reducer.markMobileError(strings.enterNumber)
            is Either2.Right -> uiUtility.withLoader(logMsg = "SubmitButtonClicksHandler") {
                logger().info(message = { "withLoader SubmitButtonClicksHandler" }, tag = "CreateDriverInteractor")
                val onboardeeId = dependency.params.onboardeeId
                porterAlvotiaEventManager.logOnboarding(onboardeeId)
                // requireNotNull throws if name is null; the shown caller passes ownerName(),
                // which never returns null.
                uploadDocumentAndCreateDriver(requireNotNull(name), normalizedMobileNumber.b)
            }
        }
    }

    /**
     * The current documentImageState decides whether to upload first, create straight away, or
     * stop with only a log line.
     */
    private suspend fun uploadDocumentAndCreateDriver(name: String, mobile: String) {
        logger().info(message = { "uploadDocumentAndCreateDriver: Started" }, tag = "CreateDriverInteractor")

        when (val documentImageState = currState.documentImageState) {
            is CreateDriverState.DocumentImageState.NotCaptured -> {
                // No upload or creation happens, and this method shows no message to the user.
                logger().error(message = { "No image captured for Driver License to upload." }, tag = "CreateDriverInteractor")
            }
            is CreateDriverState.DocumentImageState.Captured -> {
                logger().info(message = { "uploadDocumentAndCreateDriver: Image captured,uploading document image" }, tag = "CreateDriverInteractor")
                val evmeLio = dependency.params.evmeLio
                // The upload gets the document from params and the captured image map. Creation
                // happens inside the callback, once the upload result arrives.
                uploadDocumentImage(evmeLio, documentImageState.documentImageMap) { taskResult ->
                    val preSignedUrlDetails = taskResult.getOrNull() ?: return@uploadDocumentImage
                    logger().info(message = { "uploadDocumentAndCreateDriver: Document image uploaded,updating document state and creating driver with record document request" }, tag = "CreateDriverInteractor")
                    // The state becomes Uploaded with an empty image map. A later submit then
                    // takes the Uploaded branch and reuses these pre-signed details instead of
                    // uploading again.
                    reducer.updateDocumentState(CreateDriverState.DocumentImageState.Uploaded(emptyMap(), preSignedUrlDetails))
                    createDriverWithRecordDocumentRequest(name, mobile, preSignedUrlDetails)
                }
            }
            is CreateDriverState.DocumentImageState.Uploaded -> {
                logger().info(message = { "uploadDocumentAndCreateDriver: Document image already uploaded" }, tag = "CreateDriverInteractor")
                // When pre-signed details exist, the createDriverV2 path is used. When they are
                // null, the Uploaded state is expected to carry an s3Map, and the older
                // createDriver path is used.
                documentImageState.preSignedUrlDetails?.let {
                    logger().info(message = { "uploadDocumentAndCreateDriver: PreSignedUrlDetails is not null,creating driver with record document request" }, tag = "CreateDriverInteractor")
                    createDriverWithRecordDocumentRequest(name, mobile, it)
                } ?: run {
                    logger().info(message = { "uploadDocumentAndCreateDriver: PreSignedUrlDetails is null,creating driver with S3 map" }, tag = "CreateDriverInteractor")
                    createDriverWithS3Map(name, mobile, documentImageState.s3Map)
                }
            }
            is CreateDriverState.DocumentImageState.Rejected -> {
                // Nothing is sent. The image has to be captured again through a licence click, and
                // the capture listener then replaces this state.
                logger().error(message = { "Image is rejected,and needs to be re - upload." }, tag = "CreateDriverInteractor")
            }
        }

        logger().info(message = { "uploadDocumentAndCreateDriver: Ended" }, tag = "CreateDriverInteractor")
    }

    /**
     * The capture screen is attached with a fresh ImageCaptureListener, and its result comes back
     * through that listener. The same flowName is passed in both the params and the dependency.
     */
    private suspend fun openDocumentCapture(imageDetails: EvmeLioImageDetails) {
        router.attachEvmeLioCapture(
            EvmeLioCaptureDependency(
                listener = ImageCaptureListener(),
                params = EvmeLioCaptureParams(
                    evmeLioImageDetails = imageDetails,
                    flowName = flowName
                ),
                onboardingAnalytics = dependency.onboardingAnalytics,
                flowName = flowName
            )
        )
    }

    /**
     * The pre-signed details are turned into file URL details for the request. An exception thrown
     * by the API call or by handleDocumentStatus is caught here and shown to the user through
     * reportDriverError.
     */
    private suspend fun createDriverWithRecordDocumentRequest(
        name: String,
        mobile: String,
        preSignedUrlDetails: List<PreSignedUrlDetail>
    ) {
        try {
            // Create RecordDocumentRequest
            val recordDocumentRequest = RecordDocumentRequest(
                fileUrlDetails = preSignedUrlDetails.toFileUrlDetails()
            )
            // create lead and fetch onboarding doc
            val evmeLio = createLeadAndFetchOnboardingDocWithRecordDocumentRequest(name, mobile, recordDocumentRequest)
            handleDocumentStatus(evmeLio)
        } catch (e: Exception) {
            reportDriverError(e, "Error while creating the driver.")
        }
    }

    /**
     * Same error handling as the pre-signed path, but the S3 map is sent as it is.
     */
    private suspend fun createDriverWithS3Map(
        name: String,
        mobile: String,
        s3Map: Map<String, S3Location>
    ) {
        try {
            // create lead and fetch onboarding doc
            val evmeLio = createLeadAndFetchOnboardingDocWithS3Map(name, mobile, s3Map)
            handleDocumentStatus(evmeLio)
        } catch (e: Exception) {
            reportDriverError(e, "Error while creating the driver.")
        }
    }

    /**
     * isOwnerDriving is true only when driverDetails equals DriverDetails.Self. This call also
     * sends the device id and advertising id, which the S3-map call does not. Only the first
     * result the API yields is used.
     */
    private suspend fun createLeadAndFetchOnboardingDocWithRecordDocumentRequest(
        name: String,
        mobile: String,
        recordDocumentRequest: RecordDocumentRequest
    ): EvmeLio {
        return createDriverRepo.createDriverV2(
            name = name,
            mobile = mobile,
            isOwnerDriving = currState.driverDetails == CreateDriverState.DriverDetails.Self,
            vehicleId = dependency.params.vehicleId,
            onboardeeId = dependency.params.onboardeeId,
            documentId = dependency.params.evmeLio.id,
            deviceId = getDeviceId(),
            adId = adIdRepo.get(),
            recordDocumentRequest = recordDocumentRequest
        ).first()
    }

    /**
     * This call sends the document image map as S3 locations and has no device id, advertising id
     * or record request.
     */
    private suspend fun createLeadAndFetchOnboardingDocWithS3Map(
        name: String,
        mobile: String,
        s3Map: Map<String, S3Location>
    ): EvmeLio {
        return createDriverRepo.createDriver(
            name = name,
            mobile = mobile,
            isOwnerDriving = currState.driverDetails == CreateDriverState.DriverDetails.Self,
            vehicleId = dependency.params.vehicleId,
            onboardeeId = dependency.params.onboardeeId,
            documentId = dependency.params.evmeLio.id,
            documentImageMap = s3Map
        ).first()
    }

    /**
     * The capture callbacks are not suspending, so each one launches in the interactor scope. The
     * state is stored before the capture screen is detached, so the form shows the result when it returns.
     */
    private inner class ImageCaptureListener : EvmeLioCaptureListener {
        override fun onCaptured(imageMap: Map<String, CameraImage>) {
            launch {
                reducer.updateDocumentState(CreateDriverState.DocumentImageState.Captured(imageMap))
                router.detachEvmeLioCapture()
            }
        }

        override fun onNotCaptured() {
            launch {
                reducer.updateDocumentState(CreateDriverState.DocumentImageState.NotCaptured())
                router.detachEvmeLioCapture()
            }
        }
    }

    /**
     * super runs first so the base setup is done before any collector starts. Each collector
     * suspends while it collects, so each one needs its own launch; otherwise the first collector
     * would block all the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        createDriverAnalytics.recordActive()
        launch { DriverOwnerCollector().invoke() }
        launch { DriverNameCollector().invoke() }
        launch { MobileNumberCollector().invoke() }
        launch { DrivingLicenceCollector().invoke() }
        launch { SubmitClicksCollector().invoke() }
        launch { BackClicksCollector().invoke() }
        launch { CustomerSupportCollector().invoke() }
    }

    inner class DriverOwnerCollector {
        suspend operator fun invoke() {
            presenter.driverOwnerSelections()
                .collectSafeForeground { reducer.updateIsOwnerDriving(it) }
        }
    }

    inner class DriverNameCollector {
        suspend operator fun invoke() {
            presenter.driverNameChanges()
                .collectSafeForeground { reducer.updateDriverName(it) }
        }
    }

    inner class MobileNumberCollector {
        suspend operator fun invoke() {
            presenter.mobileNumberChanges()
                .collectSafeForeground { reducer.updateDriverNumber(it) }
        }
    }

    inner class DrivingLicenceCollector {
        suspend operator fun invoke() {
            presenter.drivingLicenceClicks()
                .collectSafeForeground {
                    // The nested launch lets the collector take more clicks while the image
                    // details are fetched and capture is attached. A second click made during that
                    // time starts a second fetch and a second attach.
                    launch { openDocumentCapture(imageDetails = dependency.evmeLioRepo.getDocumentImageDetails(dependency.params.evmeLio.id)) }
                }
        }
    }

    inner class SubmitClicksCollector {
        suspend operator fun invoke() {
            presenter.submitButtonClicks()
                .collectSafeForeground {
                    // The name is checked before the mobile, so a bad name stops the submit before
                    // the mobile is even looked at. For example, an Other driver with no name
                    // typed gives "". If the validator rejects "", the name error is shown and the
                    // mobile is not checked.
                    if (!validateName.invoke(ownerName())) {
                        reducer.markNameError(onboardingStrings.requiredField)
                    } else {
                        // Both values are read again from the current state at the moment of the
                        // click, not from the values the earlier collectors saw.
                        onValidForm(ownerMobile(), ownerName())
                    }
                }
        }
    }

    inner class BackClicksCollector {
        suspend operator fun invoke() {
            presenter.backClicks()
                .collectSafeForeground { dependency.listener.onDismiss() }
        }
    }

    inner class CustomerSupportCollector {
        suspend operator fun invoke() {
            presenter.customerSupportClicks()
                .collectSafeForeground { onboardingCustomerSupport.connect("driver_details_screen", coroutineContext) }
        }
    }
}
