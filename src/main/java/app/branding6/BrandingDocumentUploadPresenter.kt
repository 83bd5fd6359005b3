/*
 * Runs the screen where a driver captures, submits or cancels one branding document, keeping the
 * current upload state in a value subject that the view and every user action read from. Info
 * updates from the parameters replace that state, and each new state is mapped to a view model,
 * rendered on the main thread and logged with an impression event. Capture opens a camera flow
 * whose listener pushes the image, paired with the state it was opened for, into a shared flow
 * that a coroutine started in onStart processes. Submit and cancel each run as an RxJava
 * Completable on the io scheduler, and their failures are shown to the user, logged and reported.
 */
package app.branding6

import analytics.events.ImpressionEvent
import app.analytics.names.EventNames
import analytics7.EventRecorder
import analytics14.AnalyticsTracker
import app.branding.ui.CameraFlowRouter
import app.branding.ui.DocUploadContract
import app.branding.ui.DocUploadView
import app.branding2.ProcessCapturedBrandingDocument
import app.branding2.UploadBrandingDocumentViaPreSignedUrl
import app.branding2.TalbeRaCancelDocument
import zalbefen.BrandingState.BrandingVerification
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import imagecapture.CameraCaptureRequest
import app.camera.CameraImage
import imagecapture.CapturedImageHandler
import app.common.newMutableSharedFlow
import app.common.recordException
import crashlytics.Crashlytics
import app.docstatus.VerificationScreenMapper
import obdatec.ValueSubject
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus.CapturedDocument
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus.NotCapturedDocument
import app.branding.VerificationResult.Reviewing.Pending
import app.branding.VerificationResult.Reviewing.Pending.PendingAgentRejected
import app.branding.VerificationResult.Reviewing.Pending.PendingClientRejected
import app.branding.VerificationResult.Reviewing.Pending.PendingDocumentCapture
import com.zenrevan.android.driverapp.ui.vehicle_branding.entities.BrandingException
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

/**
 * Events go through two trackers: analyticsManager receives button presses, and analytics receives
 * named screen events and error reports.
 */
internal class BrandingDocumentUploadPresenterImpl(
    private val params: DocumentUploadParams,
    private val docUploadVMMapper: VerificationScreenMapper,
    private val handleCapturedImage: CapturedImageHandler,
    private val processCapturedBrandingDocument: ProcessCapturedBrandingDocument,
    private val cancelBrandingDocument: TalbeRaCancelDocument,
    private val porterCrashlytics: Crashlytics,
    private val asyncLoadView: AsyncLoadView,
    private val analyticsManager: AnalyticsTracker,
    private val analytics: AnalyticsTracker,
    private val uploadBrandingDocumentViaPreSignedUrl: UploadBrandingDocumentViaPreSignedUrl,
    private val router: CameraFlowRouter,
    private val eventRecorder: EventRecorder,
) : DocUploadContract, LifecyclePresenter<DocUploadView>() {

    /**
     * Must be set through setView before onStart emits or any error handler runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: DocUploadView
    /**
     * Seeded from params.initInfo so documentState.getValue() can be read before onStart subscribes to
     * the info stream.
     */
    private val documentState = ValueSubject(toState(params.initInfo))
    /**
     * Pairs each captured image with the state snapshot taken when the camera was opened, not with
     * the latest state.
     */
    private val imageCapturedFlow = newMutableSharedFlow<Pair<DocumentUploadState, CameraImage>>()

    /**
     * Order matters here: the info stream subscription is made first so documentState is current
     * before its own subscriber renders, and that subscriber receives the seeded value first.
     */
    override fun onStart() {
        params.infoStream
            .map(::toState)
            .doOnSubscribe(::addDisposable)
            .subscribe(documentState::onNext)

        documentState
            .map(docUploadVMMapper::map)
            .doOnSubscribe(::addDisposable)
            .observeOn(mainThread())
            .subscribe(::renderUploadView)

        // Starts the consumer of imageCapturedFlow, so images from the camera are only processed
        // after onStart has run.
        launch(context = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler.backgroundExceptionHandler) {
            ImageCapturedHandler().invoke()
        }
    }

    /**
     * Turns each emitted image into a capture result and hands it to
     * processCapturedBrandingDocument together with the same state's talbeRa and audit.
     */
    private inner class ImageCapturedHandler {
        /**
         * collectLatest cancels processing of an earlier image still in progress when a newer one
         * arrives, so only the latest capture is guaranteed to finish.
         */
        suspend fun invoke() {
            // Processes the latest image emitted by the camera flow listener
            imageCapturedFlow.collectLatest { (docUploadState, cameraImage) ->
                val request =
                    CameraCaptureRequest()
                val capturedImage = handleCapturedImage(request, cameraImage)

                // The cast holds because attachCamera only opens the camera and emits images for a
                // NotCapturedDocument state.
                val ctrState = docUploadState.document as NotCapturedDocument
                processCapturedBrandingDocument(
                    capturedImage,
                    docUploadState.talbeRa,
                    docUploadState.audit,
                    ctrState,
                )
            }
        }
    }

    /**
     * Cancelling is only meaningful for a captured document, and a not-captured one reaches
     * handleCancelError as an IllegalStateException.
     */
    override fun onCancelDoc() {
        analyticsManager.recordButtonPress("vb_doc_cancel")
        cancelDocument(documentState.getValue())
            .subscribeOn(io())
            .observeOn(mainThread())
            .doOnSubscribe(::addDisposable)
            .subscribe({ }, { e -> handleCancelError(e) })
    }

    /**
     * The loading view shown here is cleared either by showContent on success or by
     * handleUploadError on failure.
     */
    override fun onSubmitDoc() {
        recordDocEvent(
            "proceed_button_clicked",
            documentState.getValue().document.requiredDocument.name
        )
        analyticsManager.recordButtonPress("vb_doc_upload")
        // The state is read once so the value uploaded is the one current at the tap, even if the
        // info stream changes afterwards.
        val value = documentState.getValue()
        asyncLoadView.showLoadingView()
        submitDocument(value)
            .observeOn(mainThread())
            .subscribeOn(io())
            .doOnSubscribe(::addDisposable)
            .subscribe(::showContent, { e -> handleUploadError(e) })
    }

    override fun setView(view: DocUploadView) {
        this.view = view
    }

    /**
     * The state is snapshotted before launching, and any exception from attachCamera, including
     * the already-captured case, goes to handleCaptureError instead of the coroutine's handler.
     */
    override fun onCaptureDoc() {
        recordDocEvent("camera_icon_clicked", documentState.getValue().document.requiredDocument.name)
        analyticsManager.recordButtonPress("vb_doc_capture")
        val docState = documentState.getValue()
        launch(context = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler.backgroundExceptionHandler) {
            try {
                attachCamera(docState)
                // Recorded only when attachCamera returns without throwing, and reads the state
                // again rather than the snapshot.
                recordDocEvent("picture_clicked", documentState.getValue().document.requiredDocument.name)
            } catch (e: Exception) {
                handleCaptureError(e)
                recordException(e)
            }
        }
    }

    /**
     * Shows the exception's own message to the user, falling back to a generic text when it has
     * none.
     */
    private fun handleCancelError(e: Throwable) {
        porterCrashlytics.log(e)
        view.showMessage(e.message ?: "An error occurred")
        logger.error(
            e,
            message = { e.message ?: "cancelDocFailure" },
            tag = "BrandingDocumentUploadPresenterImpl",
        )
    }

    /**
     * Fails without calling the cancel use case when nothing has been captured yet.
     */
    private fun cancelDocument(docUploadState: DocumentUploadState): Completable =
        when (val document = docUploadState.document) {
            is NotCapturedDocument ->
                Completable.error(IllegalStateException("Doc is not yet captured, $document"))

            is CapturedDocument ->
                cancelBrandingDocument(
                    docUploadState.talbeRa,
                    docUploadState.audit,
                    document,
                )
        }

    /**
     * Only a CapturedDocument is uploaded, and a NotCapturedDocument becomes an error that
     * onSubmitDoc routes to handleUploadError.
     */
    private fun submitDocument(docUploadState: DocumentUploadState): Completable =
        when (val document = docUploadState.document) {
            is NotCapturedDocument -> handleNotCapturedDocument(document)
            is CapturedDocument -> uploadCapturedDocument(docUploadState, document)
        }

    private fun uploadCapturedDocument(
        docUploadState: DocumentUploadState,
        document: CapturedDocument,
    ) = uploadBrandingDocumentViaPreSignedUrl.invoke(
        docUploadState.talbeRa,
        docUploadState.audit,
        document,
    )

    /**
     * Records the attempt as an analytics event before returning the error, so the attempt is
     * counted even though nothing is uploaded.
     */
    private fun handleNotCapturedDocument(notCapturedDocument: NotCapturedDocument): Completable {
        recordDocEvent("upload_document_not_captured", notCapturedDocument.requiredDocument.name)
        return Completable.error(IllegalStateException("Doc is not yet captured, $notCapturedDocument"))
    }

    private fun toState(info: BrandingVerification.DocumentCheck.DocumentUpload): DocumentUploadState =
        DocumentUploadState(info.talbeRa, info.audit, info.document)

    /**
     * The when covers the three Pending subtypes and yields the status label used in logs and
     * impression events.
     */
    private fun auditStatusLabel(audit: Pending) = when (audit) {
        is PendingAgentRejected -> "agent_rejected"
        is PendingClientRejected -> "client_rejected"
        is PendingDocumentCapture -> "document_capture_pending"
    }

    /**
     * The user always sees the generic text, while the real message goes to the log and the reason
     * metadata; content is restored so the loading view does not stay up.
     */
    private fun handleUploadError(e: Throwable) {
        val message = e.message ?: "An error occurred"
        porterCrashlytics.log(BrandingException.BrandingDocUploadException(e))
        asyncLoadView.showContentView()
        view.showMessage("An error occurred")
        logger.error(e, message = { message }, tag = "BrandingDocumentUploadPresenterImpl")
        analytics.recordAnalyticsEvent(
            eventName = "upload_branding_document_error",
            metadata = mapOf("reason" to message),
            currentScreen = "vehicle_branding_page",
        )
    }

    /**
     * Unlike the upload path this does not touch asyncLoadView, since capture never shows the
     * loading view.
     */
    private fun handleCaptureError(e: Throwable) {
        val message = e.message ?: "An error occurred"
        porterCrashlytics.log(BrandingException.BrandingDocCaptureException(e))
        view.showMessage("An error occurred")
        logger.error(e, message = { message }, tag = "BrandingDocumentUploadPresenterImpl")
        analytics.recordAnalyticsEvent(
            eventName = "capture_branding_document_error",
            metadata = mapOf("reason" to message),
            currentScreen = "vehicle_branding_page",
        )
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Success handler for submit that replaces the loading view with the content.
     */
    private fun showContent() {
        asyncLoadView.showContentView()
    }

    /**
     * Runs for every state emission, so the page-loaded event, start log and impression event
     * repeat on each info update.
     */
    private fun renderUploadView(c: BrandingDocumentUploadVM) {
        // Strips whitespace and lowercases, e.g. "Left Side" becomes "leftside" and the event is
        // "audit_leftside_page_loaded".
        val docName = c.documentUploadVM.documentName.filterNot { it.isWhitespace() }.lowercase()
        recordDocEvent("audit_${docName}_page_loaded", null)
        view.render(c)
        val source = params.source
        // Reads the audit from the subject again, which matches the rendered model because this
        // runs inside documentState's own emission.
        val audit = documentState.getValue().audit
        val auditId = audit.id
        val auditStateString = auditStatusLabel(audit)
        logger.info(
            message = {
                buildStartLogMessage(
                    source = source,
                    vehicleSide = docName,
                    status = auditStateString,
                    auditId = auditId,
                    c = c,
                )
            },
            tag = "DocumentUploadPresenterImpl",
        )
        recordSubmitEvent(source, auditId, auditStateString)
    }

    /**
     * Builds the log line lazily inside logger.info's lambda, including whether the proceed button
     * is visible.
     */
    private fun buildStartLogMessage(
        source: String,
        auditId: String,
        vehicleSide: String,
        status: String,
        c: BrandingDocumentUploadVM,
    ) = "Branding: DocumentUploadPresenterImpl:onStart: source: $source," +
            " auditId: $auditId, vehicleSide: $vehicleSide, status: $status, isProceedBtnVisible:" +
            " ${c.documentUploadVM.proceedBtnVisibility}"

    /**
     * Sends the document upload page impression with entry point, audit id and status label as
     * properties.
     */
    private fun recordSubmitEvent(source: String, auditId: String, status: String) {
        val properties = mapOf(
            "entry_point" to source,
            "audit_id" to auditId,
            "status" to status,
        )
        eventRecorder.recordEvent(ImpressionEvent.ViewShownEvent(properties, EventNames.Branding.DOC_UPLOAD_PAGE_VIEWED))
    }

    /**
     * A null docType sends no metadata map instead of an empty one.
     */
    private fun recordDocEvent(name: String, docType: String?) {
        analytics.recordAnalyticsEvent(
            eventName = name,
            metadata = docType?.let { mapOf("doc_type" to it) },
            currentScreen = "vehicle_branding_page",
        )
    }

    /**
     * Opens a photo-only camera flow with preview and gallery turned off, titled from the required
     * document, and throws if the document is already captured.
     */
    private suspend fun attachCamera(b: DocumentUploadState) {
        when (val document = b.document) {
            is NotCapturedDocument -> {
                val cameraFlowParams = CameraFlowParams(
                    titles = CameraFlowTitles(
                        title = document.requiredDocument.name,
                        reviewTitle = document.requiredDocument.shortName,
                        subtitle = document.requiredDocument.instruction.description
                            ?: "",
                    ),
                    defaultCameraFacing = CameraFlowOutcome.Dismissed,
                    previewEnabled = false,
                    galleryEnabled = false,
                    cameraMode = CameraMode.PhotoMode,
                    flowName = AppFlow.BRANDING,
                )

                // Both listener callbacks detach the camera flow, so it closes after either a back
                // tap or a single capture.
                router.attachCameraFlow(
                    params = cameraFlowParams,
                    listener = object : CameraFlowListener {
                        override fun handleBackTap() {
                            router.detachCameraFlow()
                        }

                        override fun handleImageCaptured(cameraImage: CameraImage) {
                            // Emits the snapshot b captured when the camera opened, keeping the
                            // cast in ImageCapturedHandler valid.
                            imageCapturedFlow.tryEmit(b to cameraImage)
                            router.detachCameraFlow()
                        }
                    }
                )
            }

            is CapturedDocument ->
                throw IllegalStateException("Doc is already captured or uploaded, $b")
        }
    }

    /**
     * Supplies the logger used by the error handlers and renderUploadView.
     */
    companion object : LoggerProvider
}
