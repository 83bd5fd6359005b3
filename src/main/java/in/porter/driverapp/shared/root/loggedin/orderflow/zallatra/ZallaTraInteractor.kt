/*
 * Runs the delivery-note upload sheet, from scanning a document through uploading it to recording
 * its status. didBecomeActive starts one long-lived collector per UI event and one for scanner
 * results. A successful scan generates a PDF and stores its path in the reducer, then
 * uploadDNFileViaPreSignedUrl uploads it. A successful upload calls updateDeliveryNoteStatus,
 * which closes the sheet through the listener or changes the upload status. The document path and
 * upload status live in the reducer's state, read back through currState, so each step depends on
 * the one before having written it.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra

import app.dalvelia.ZallaTraFile
import app.deliverynote2.DeliveryNoteAnalytics
import app.documentscanner.DocumentScanner
import app.result.Result2
import app.state4.StateVMDispatchers
import app.ui2.Duration2
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote.upload.ZallaTraState
import deliverynote.upload.ZallaTraStatus
import deliverynote.upload.ZallaTraStore
import orderflow.zallatra.ZallaTraEvents
import orderflow.zallatra.ZallaTraMapper
import orderflow.zallatra.ZallaTraVM
import zallatra.DeliveryNoteListener
import zallatra.ZallaTraParams
import zallatra.ZallaTraViewContract
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.view.ZallaTraStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import io.ktor.http.isSuccess

class ZallaTraInteractor internal constructor(
        dispatchers: StateVMDispatchers,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        private val reducer: ZallaTraStore,
        private val vmMapper: ZallaTraMapper,
        private val presenter: ZallaTraEvents,
        internal val listener: DeliveryNoteListener,
        internal val params: ZallaTraParams,
        internal val analytics: DeliveryNoteAnalytics,
        internal val contactCustomerSupport: SupportChat,
        private val uiUtility: UiActions,
        private val deliveryNoteRepo: DeliveryNoteRepo,
        private val strings: ZallaTraStrings,
        private val uploadDNFileViaPreSignedUrl: ZallaTraFile
) : BaseStateVMInteractorV2<ZallaTraParams, ZallaTraState, ZallaTraVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    lateinit var router: ZallaTraViewContract
    /**
     * Both handlers that read this run from didBecomeActive, so it must be assigned before then or
     * the lateinit access throws.
     */
    lateinit var pdfCaptureManager: DocumentScanner

    /**
     * A null result from withLoader, a failed result and a missing path are all handled the same
     * way: record a capture failure, show a toast and reset to Idle.
     */
    internal suspend fun generatePDF() {
        val pdfFileResult = uiUtility.withLoader("generatePDF") {
            pdfCaptureManager.generatePDF(params.pendingDeliveryNote.crnNumber)
        }
        val documentPath = pdfFileResult?.getOrNull()
        if (pdfFileResult?.isSuccess != true || documentPath == null) {
            analytics.recordDNDocumentCaptureFailed()
            uiUtility.showToast(strings.somethingWentWrong)
            reducer.updateDocumentUploadStatus(ZallaTraStatus.Idle)
            return
        }
        // The path must be stored before uploading, because zallaTraUsingPreSignedUrl reads it
        // from currState and returns silently when it is null.
        reducer.updateDocumentPath(documentPath)
        zallaTra()
    }

    internal suspend fun updateDeliveryNoteStatus(status: DeliveryNoteStatus) {
        // runCatching catches any exception from the repo call, including ones thrown inside the
        // loader, so exactly one of the two branches below runs.
        val result = runCatching {
            uiUtility.withLoader("updateDeliveryNoteStatus") {
                deliveryNoteRepo.updateDeliveryNoteStatusForTelvaNex(
                    params.pendingDeliveryNote.crnNumber, status
                )
            }
        }
        // After a successful call, DELIVERED only changes the upload status and leaves the sheet
        // open, while any other status closes it with false.
        if (result.isSuccess) when (status) {
            DeliveryNoteStatus.DELIVERED -> reducer.updateDocumentUploadStatus(ZallaTraStatus.Failed)
            else -> listener.closeAndRedirectNextState(false)
        }
        // On failure the status goes back to Idle, which keeps the sheet usable for another
        // attempt.
        result.exceptionOrNull()?.let {
            uiUtility.showToast(strings.somethingWentWrong)
            reducer.updateDocumentUploadStatus(ZallaTraStatus.Idle)
        }
    }

    internal suspend fun zallaTra() {
        zallaTraUsingPreSignedUrl()
    }

    private fun zallaTraFailed(throwable: Throwable) {
        analytics.recordDNDocumentUploadFailed()
        // A null exception message becomes the text "null" through toString.
        uiUtility.showToast(throwable.message.toString(), Duration2.Short)
        // This function is not suspending, so the reducer update is launched in the interactor's
        // scope and runs after this returns.
        launch { reducer.updateDocumentUploadStatus(ZallaTraStatus.Idle) }
    }

    private fun zallaTraSuccess() {
        analytics.recordDNDocumentUploadSuccess()
        // Launched for the same reason, so the repo call runs in its own coroutine instead of
        // inside the upload path.
        launch { updateDeliveryNoteStatus(DeliveryNoteStatus.DELIVERED) }
    }

    private suspend fun zallaTraUsingPreSignedUrl() {
        // Without a stored path there is no upload and no status change.
        val documentPath = currState.documentPath ?: return
        // The status is set to InProgress before the call, so the view can show progress while it
        // runs.
        reducer.updateDocumentUploadStatus(ZallaTraStatus.InProgress(0))
        val result = uploadDNFileViaPreSignedUrl(
            params.pendingDeliveryNote.crnNumber,
            "_Delivery_Note.pdf",
            documentPath
        )
        // Both failure variants go to zallaTraFailed. A Success is only treated as success when
        // the HTTP status is in the 2xx range. For example, a 403 becomes an Exception whose
        // message is the status text, and that text is shown in the toast.
        when (result) {
            is Result2.Failure -> zallaTraFailed(throwable = result.exception)
            is Result2.Error -> zallaTraFailed(throwable = result.cause)
            is Result2.Success -> when (result.value.status.isSuccess()) {
                true -> zallaTraSuccess()
                else -> zallaTraFailed(throwable = Exception(result.value.status.toString()))
            }
        }
    }

    /**
     * Each collector runs in its own coroutine because every collect suspends until the scope is
     * cancelled, so running them in sequence would block all the later ones.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.recordDNUploadBottomSheetViewShown()

        launch { UploadDocumentClickHandler().invoke() }

        launch { UploadLaterHandler().invoke() }

        launch { ContactSupportHandler().invoke() }

        launch { CloseTapHandler().invoke() }

        launch { DoneClickHandler().invoke() }

        launch { DocumentCaptureHandler().invoke() }
    }
    companion object {}
    inner class ContactSupportHandler {
        suspend operator fun invoke() = presenter.didTapContactCustomerSupport().collect {
            analytics.trackCallCustomerSupportClick()
            // The ccNumber and the current coroutine context are passed straight to the support
            // action.
            contactCustomerSupport(params.pendingDeliveryNote.ccNumber, coroutineContext = coroutineContext)
        }
    }

    private inner class CloseTapHandler {
        suspend operator fun invoke() = presenter.didTapClose().collectSafeBackground {
            // Closing from the Failed state is recorded as a "next" click and tells the listener
            // that the flow failed.
            val isFailed = currState.status is ZallaTraStatus.Failed
            if (isFailed) analytics.recordDNDocumentNextClick()
            listener.closeAndRedirectNextState(isFailed)
        }
    }

    private inner class DocumentCaptureHandler {
        suspend operator fun invoke() = pdfCaptureManager.documentScannerResult.collect { result ->
            if (result) {
                analytics.recordDNDocumentCaptureSuccess()
                generatePDF()
            } else {
                analytics.recordDNDocumentCaptureFailed()
            }
        }
    }

    private inner class DoneClickHandler {
        suspend operator fun invoke() = presenter.didTapDone().collectSafeBackground {
            listener.closeAndRedirectNextState(true)
        }
    }

    private inner class UploadDocumentClickHandler {
        suspend operator fun invoke() = presenter.didTapScanAndUploadDocument().collectSafeBackground {
            analytics.recordAltaLixUploadClick()
            // If a path is already stored, the upload is retried without rescanning. Otherwise the
            // scanner is opened, and its result arrives later through DocumentCaptureHandler.
            if (!currState.documentPath.isNullOrEmpty()) {
                analytics.recordDNDocumentUploadAgainClick()
                zallaTra()
            } else {
                pdfCaptureManager.launchDocumentScanner(params.pendingDeliveryNote, false)
                analytics.recordDNSDKOpen()
            }
        }
    }

    private inner class UploadLaterHandler {
        suspend operator fun invoke() = presenter.didTapUploadLater().collectSafeBackground {
            analytics.recordDNDocumentUploadLaterClick()
            // Uploading later marks the note FAILED, which closes the sheet with false when the
            // update succeeds.
            updateDeliveryNoteStatus(DeliveryNoteStatus.FAILED)
        }
    }

}
