package ownerdetailsinteractor

import app.camera.CameraImage
import app.document.UploadDocumentImage
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLio.DocumentStatus
import app.onboarding.mapping.toFileUrlDetails
import app.owner.details.OwnerDetailsState
import app.owner.details.OwnerDetailsStore
import app.ownerdetails.OwnerDetailsEvents
import app.ownerdetails.OwnerDetailsMapper
import app.ownerdetails.OwnerDetailsVM
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport.CustomerSupportLauncher
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.logger
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture.EvmeLioCaptureListener
import onboarding.documentcapture.EvmeLioCaptureParams
import onboarding.owner.analytics.OwnerDetailsTracker
import ownerdetails.wiring.OwnerDetailsDependency
import ownerdetails.wiring.OwnerDetailsParams
import zalvaTix.EvmeLioCapture

/**
 * The owner details screen: the owner's name and the owner's documents. Each document is captured
 * through the document capture child, uploaded and recorded; submit creates the owner with the
 * name and the documents, then tells the listener.
 */
class OwnerDetailsInteractorMP(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: OwnerDetailsStore,
    vmMapper: OwnerDetailsMapper,
    private val presenter: OwnerDetailsEvents,
    private val dependency: OwnerDetailsDependency,
    private val analytics: OwnerDetailsTracker,
    private val uiUtility: UiActions,
    private val uploadDocumentImage: UploadDocumentImage,
    private val onboardingStrings: OnboardingStrings,
    private val onboardingCustomerSupport: CustomerSupportLauncher
) : BaseStateVMInteractorV2<OwnerDetailsParams, OwnerDetailsState, OwnerDetailsVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params
) {
    /**
     * Set by the builder before the screen is active; a document click before that throws.
     */
    lateinit var router: EvmeLioCapture

    private fun reportError(error: Exception, errorText: String) {
        logger().error(error, message = { errorText }, tag = "OwnerDetailsInteractorMP")
        uiUtility.showToast(if (error is ErrorResponse) error.message else onboardingStrings.someErrorOccured)
    }

    /**
     * Same path as the create-vehicle documents: unknown ids and Unknown documents fetch nothing.
     */
    private suspend fun onUploadDocumentClick(documentId: String) {
        val document = currState.documents.firstOrNull { it.id == documentId } ?: return
        analytics.recordDocumentTap(document)
        if (document.status == DocumentStatus.Unknown) return
        try {
            val imageDetails = uiUtility.withLoader("UploadDocumentClicksHandler") {
                dependency.onboardingRepo.getDocumentImageDetails(documentId = documentId)
            } ?: return
            router.attachEvmeLioCapture(
                EvmeLioCaptureDependency(
                    listener = ImageCaptureListener(document),
                    params = EvmeLioCaptureParams(evmeLioImageDetails = imageDetails, flowName = flowName),
                    onboardingAnalytics = dependency.onboardingAnalytics,
                    flowName = flowName
                )
            )
        } catch (e: Exception) {
            reportError(e, "Error while fetching document image details.")
        }
    }

    /**
     * Uploads the captured images and records them for this owner; the recorded document replaces
     * the one in the list.
     */
    private suspend fun uploadDocument(document: EvmeLio, imageMap: Map<String, CameraImage>) {
        uiUtility.withLoader("UploadDocument") {
            uploadDocumentImage(document, imageMap) { taskResult ->
                val preSignedUrlDetails = taskResult.getOrNull() ?: return@uploadDocumentImage
                val recorded = dependency.onboardingRepo.recordDocumentV2(
                    onboardeeId = dependency.params.ownerId,
                    documentId = document.id,
                    recordDocumentRequest = RecordDocumentRequest(fileUrlDetails = preSignedUrlDetails.toFileUrlDetails())
                )
                reducer.updateDocument(recorded)
            }
        }
    }

    /**
     * A blank name is marked as required; otherwise the owner is created and the listener told.
     */
    private suspend fun onSubmitClick() {
        val name = currState.name
        analytics.recordSubmitTap(dependency.params.ownerId)
        if (name.isNullOrBlank()) {
            reducer.updateOwnerNameError(onboardingStrings.requiredField)
            return
        }
        try {
            uiUtility.withLoader("SubmitButtonClicksHandler") {
                dependency.ownerRepo.createOwner(dependency.params.ownerId, name, currState.documents)
            }
            dependency.listener.onOwnerCreated()
        } catch (e: Exception) {
            reportError(e, "Error while creating the owner.")
        }
    }

    /**
     * The capture callbacks are not suspending, so each launches in the interactor scope and
     * detaches the capture screen when done.
     */
    private inner class ImageCaptureListener(private val document: EvmeLio) : EvmeLioCaptureListener {
        override fun onCaptured(imageMap: Map<String, CameraImage>) {
            launch {
                router.detachEvmeLioCapture()
                uploadDocument(document, imageMap)
            }
        }

        override fun onNotCaptured() {
            launch { router.detachEvmeLioCapture() }
        }
    }

    /**
     * Each stream is collected in its own coroutine, so one stream never holds up another.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.recordActive() }
        launch { presenter.ownerNameChanges().collectSafeForeground { reducer.updateOwnerName(it) } }
        launch { presenter.uploadDocumentClicks().collectSafeForeground { launch { onUploadDocumentClick(it) } } }
        launch { presenter.submitButtonClicks().collectSafeForeground { onSubmitClick() } }
        launch {
            presenter.customerSupportClicks().collectSafeForeground {
                analytics.recordCustomerSupportTap()
                onboardingCustomerSupport.connect("owner_details_screen", coroutineContext)
            }
        }
    }
}
