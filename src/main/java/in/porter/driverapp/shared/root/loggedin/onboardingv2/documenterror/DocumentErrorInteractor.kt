package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror

import app.camera.CameraImage
import app.document.UploadDocumentImage
import app.document.error.DocumentErrorTracker
import app.documenterror.DocumentErrorState
import app.documenterror.DocumentErrorStore
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLio.DocumentStatus
import app.onboarding.mapping.toFileUrlDetails
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import documenterror.DocumentErrorDependency
import documenterror.DocumentErrorParams
import documenterror.ui.DocumentErrorPresenter
import documenterror.ui.DocumentErrorVM
import documenterror.ui.DocumentErrorView
import dratetro.VehicleDocumentVerifier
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
import zalvaTix.EvmeLioCapture

/**
 * The document-error sheet of one vehicle: it lists the owner's, the vehicle's and the lead's
 * rejected or missing documents; each is captured again and re-uploaded (as on the owner details
 * form); once all are uploaded, verify-again sends them to be verified and tells the parent; the
 * close button dismisses it.
 */
class DocumentErrorInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val store: DocumentErrorStore,
    vmMapper: DocumentErrorPresenter,
    private val presenter: DocumentErrorView,
    private val dependency: DocumentErrorDependency,
    private val analytics: DocumentErrorTracker,
    private val uiUtility: UiActions,
    private val uploadDocumentImage: UploadDocumentImage,
    private val onboardingStrings: OnboardingStrings,
    private val documentVerifier: VehicleDocumentVerifier,
) : BaseStateVMInteractorV2<DocumentErrorParams, DocumentErrorState, DocumentErrorVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    store,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {
    lateinit var router: EvmeLioCapture

    private val params = dependency.params

    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.recordActive()
        launch {
            presenter.cancelClicks().collectSafeForeground {
                analytics.recordCloseTap()
                dependency.listener.onDismiss()
            }
        }
        launch { presenter.reUploadClicks().collectSafeForeground { launch { onReUploadClick(it) } } }
        launch { presenter.verifyAgainClicks().collectSafeForeground { onVerifyAgainClick() } }
    }

    /** A back press with nothing over the sheet closes it. */
    fun onBackClick() {
        launch { dependency.listener.onDismiss() }
    }

    private val failedDocuments: List<EvmeLio>
        get() = currState.ownerFailedDocuments + currState.vehicleFailedDocuments + currState.leadFailedDocuments

    private fun reportError(error: Exception, errorText: String) {
        logger().error(error, message = { errorText }, tag = "DocumentErrorInteractor")
        uiUtility.showToast(if (error is ErrorResponse) error.message else onboardingStrings.someErrorOccured)
    }

    private suspend fun onReUploadClick(documentId: String) {
        val document = failedDocuments.firstOrNull { it.id == documentId } ?: return
        analytics.recordDocumentTap(document)
        if (document.status == DocumentStatus.Unknown) return
        try {
            val imageDetails = uiUtility.withLoader("ReUploadClicksHandler") {
                dependency.documentRepo.getDocumentImageDetails(documentId = documentId)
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
     * Uploads the captured images and records them for the onboardee as a re-upload for this vehicle; the recorded
     * document replaces the failed one.
     */
    private suspend fun uploadDocument(document: EvmeLio, imageMap: Map<String, CameraImage>) {
        uiUtility.withLoader("ReUploadDocument") {
            uploadDocumentImage(document, imageMap) { taskResult ->
                val preSignedUrlDetails = taskResult.getOrNull() ?: return@uploadDocumentImage
                val recorded = dependency.documentRepo.recordReuploadedDocumentV2(
                    onboardeeId = params.onboardeeId,
                    documentId = document.id,
                    vehicleId = params.vehicle.id,
                    recordDocumentRequest = RecordDocumentRequest(fileUrlDetails = preSignedUrlDetails.toFileUrlDetails())
                )
                store.updateDocument(recorded)
            }
        }
    }

    private suspend fun onVerifyAgainClick() {
        analytics.recordVerifyAgainTap()
        if (!currState.areAllDocumentsUploaded()) return
        try {
            uiUtility.withLoader("VerifyAgainClicksHandler") {
                documentVerifier.verifyAgain(params.vehicle.id, failedDocuments)
            }
            dependency.listener.onReverification()
        } catch (e: Exception) {
            reportError(e, "Error while sending the documents to be verified again.")
        }
    }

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
}
