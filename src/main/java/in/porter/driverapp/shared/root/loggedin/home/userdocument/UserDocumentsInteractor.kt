/*
 * Drives the user documents list screen: on activation it starts parallel coroutines that feed the
 * repository's document stream into the store, run one refresh under a loader, and react to retry,
 * document-click and back events from the presenter. The store holds either a Data state with the
 * document list or an Error state, which the mapper turns into the view state. Clicking a document
 * whose image is pending or rejected attaches an upload screen through the router, which must be
 * assigned before that happens. The upload screen's back click detaches it again.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.userdocument

import app.document.upload.UploadDocumentListener
import app.document.upload.UploadDocumentParams
import app.documents.upload.DocumentUploadRepository
import app.common.RecordingExceptionHandler
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.userdocument.list.DocumentsViewState
import app.userdocument.list.UserDocumentsEvents
import app.userdocument.list.UserDocumentsMapper
import app.userdocuments.DocumentListTracker
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import app.userdocuments.UserDocumentsUploader
import coroutine2.InteractorCoroutineExceptionHandler
import documents.Document
import document.model.DocumentStatus
import documents.state.DocumentsState
import documents.state.DocumentsStore
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class UserDocumentsInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: DocumentsStore,
    vmMapper: UserDocumentsMapper,
    private val presenter: UserDocumentsEvents,
    private val params: UserDocumentsParams,
    private val listener: UserDocumentsListener,
    private val documents: DocumentUploadRepository,
    private val strings: UserDocumentsStrings,
    private val uiUtility: UiActions,
    private val analytics: DocumentListTracker,
) : BaseStateVMInteractorV2<UserDocumentsParams, DocumentsState, DocumentsViewState>(
        dispatchers = dispatchers,
        exceptionHandler = coroutineExceptionHandler,
        localeStream = localeStream,
        reducer = reducer,
        vmMapper = vmMapper,
        basePresenter = presenter,
        params = params,
    ) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own coroutine, so a long-lived collection in one does not block
        // the others; the refresh runs once here and again on every retry.
        launch { InitHandler().invoke() }
        launch { DocumentsRefreshHandler().invoke() }
        launch { DocumentClickHandler().invoke() }
        launch { BackPressHandler().invoke() }
        launch { RetryHandler().invoke() }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            try {
                documents.getDocuments().collectSafeForeground { document: List<Document> ->
                    reducer.updateDocuments(userDocumentsState = DocumentsState.Data(documents = document))
                }
            } catch (exception: CancellationException) {
                // Cancellation is only recorded: the store keeps its last state and no toast is
                // shown.
                RecordingExceptionHandler(CustomCancellationException(exception.message))
            } catch (exception: Throwable) {
                // Any other failure of the stream ends this collection and switches the store to
                // the Error state.
                handleError(throwable = exception)
                RecordingExceptionHandler(exception)
            }
        }
    }

    inner class RetryHandler {
        suspend operator fun invoke() {
            presenter.handleRetry().collectSafeForeground {
                // Each retry event runs a full refresh, with its own loader and error handling.
                DocumentsRefreshHandler().invoke()
            }
        }
    }

    inner class DocumentsRefreshHandler {
        suspend operator fun invoke() {
            with(receiver = uiUtility) {
                withLoader(logMsg = strings.refreshingDocuments) {
                    // A failure other than cancellation is caught inside the loader block, which
                    // keeps the error from reaching this handler's coroutine.
                    runCatching {
                        documents.refresh()
                    }.onFailure { exception: Throwable ->
                        if (exception is CancellationException) throw exception
                        handleError(throwable = exception)
                        RecordingExceptionHandler(exception)
                    }
                }
            }
        }
    }

    inner class DocumentClickHandler {
        suspend operator fun invoke() {
            presenter.handleDocumentClick().collectSafeForeground { documentId: String ->
                analytics.trackDocumentClicked()
                // Analytics is tracked before the lookup, so a click is counted even if no upload
                // screen opens.
                openDocument(documentId = documentId)
            }
        }
    }


    /**
     * Expects the current state to be Data and to contain the id; otherwise the cast or first()
     * throws, for example after handleError has set the Error state.
     */
    internal suspend fun openDocument(documentId: String) {
        val state: DocumentsState.Data = currState as DocumentsState.Data
        val document: Document =
            state.documents.first { candidate: Document -> candidate.id == documentId }
        when {
            // Only documents needing upload open a screen; any other status leaves the click with
            // no effect.
            document.needsUpload -> {
                router.attachUploadDocument(
                    params = UploadDocumentParams(
                        flowName = AppFlow.ON_BOARDING_FLOW,
                        document = document,
                    ),
                    listener =
                    UploadDocumentListenerImpl(),
                )
            }
        }
    }

    /**
     * True for REJECTED and PENDING image statuses, false for every other status.
     */
    private val Document.needsUpload: Boolean
        get() = when (documentImageStatus) {
            DocumentStatus.REJECTED, DocumentStatus.PENDING -> true
            else -> false
        }

    internal suspend fun handleError(throwable: Throwable) {
        // Falls back to the localized unknown-error text when the throwable carries no message.
        uiUtility.showToast(message = throwable.message ?: strings.unknownError)
        // Replacing the state with Error drops the document list until the next emission sets Data
        // again.
        reducer.updateDocuments(
            userDocumentsState =
            DocumentsState.Error(
                throwable = throwable,
            ),
        )
    }

    inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.handleBackClick().collectSafeForeground {
                // The back click is passed on to the parent listener rather than handled here.
                listener.onBackClick()
            }
        }
    }

    inner class UploadDocumentListenerImpl : UploadDocumentListener {
        override fun onBackClick() {
            // Launched in the interactor's scope because this callback is not a suspend function.
            launch { router.detachUploadDocument() }
        }
    }

    /**
     * Must be set before a document click or upload back click; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: UserDocumentsUploader
}
