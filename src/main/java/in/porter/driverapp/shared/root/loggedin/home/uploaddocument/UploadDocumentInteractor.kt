/*
 * Runs the document upload screen: once active, it starts four coroutines, each collecting one
 * presenter event stream (back, delete image, select file, next) in the foreground. A capture
 * click attaches a file picker through the router. The picker's listener uploads the picked file
 * through the repository and then detaches the picker. Repository results are pushed into the
 * reducer with updateDocument, which changes the currState that later handlers read. Most handlers
 * force-cast currState to Data, so they expect the document to be loaded, and router must be
 * assigned before the first capture click.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument

import app.document.UploadDocument
import app.document.upload.FilePickerController
import app.document.upload.UploadDocumentAnalytics
import app.document.upload.UploadDocumentListener
import app.document.upload.UploadDocumentParams
import app.documents.upload.DocumentUploadRepository
import app.documentstate.DocumentState as UploadDocumentState
import app.documentstate.DocumentViewModel
import reporting.ErrorReporter
import app.filepicker2.FilePickerDependency
import app.filepicker2.FilePickerListener
import app.filepicker2.FilePickerParams
import app.imagepicker.ImageSource
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.userdocuments.isCaptured
import coroutine2.InteractorCoroutineExceptionHandler
import documents.Document
import documents.DocumentImage
import documents.upload.CaptureEvent
import download.FileRef
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uploaddocument2.UploadDocumentActions
import uploaddocument2.UploadDocumentMapper
import uploaddocument2.UploadDocumentViewState

public class UploadDocumentInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: DocumentViewModel,
    vmMapper: UploadDocumentMapper,
    private val presenter: UploadDocumentActions,
    private val params: UploadDocumentParams,
    private val listener: UploadDocumentListener,
    private val documents: DocumentUploadRepository,
    private val strings: UploadDocumentStrings,
    private val uiUtility: UiActions,
    private val analytics: UploadDocumentAnalytics,
    private val uploadDocument: UploadDocument,
) : BaseStateVMInteractorV2<UploadDocumentParams, UploadDocumentState, UploadDocumentViewState>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    /**
     * Assigned from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var router: FilePickerController

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each stream gets its own coroutine so a slow or suspended collector for one event type
        // does not hold up the others.
        launch { BackPressHandler()() }
        launch { DeleteImageHandler()() }
        launch { SelectFileHandler()() }
        launch { NextClickHandler()() }
    }

    inner class BackPressHandler {
        suspend operator fun invoke() = presenter.handleBackClick().collectSafeForeground { listener.onBackClick() }
    }

    inner class NextClickHandler {
        suspend operator fun invoke() {
            presenter.handleNextClick().collectSafeForeground {
                analytics.trackDocumentNextClicked()
                // Next acts as submit only when every image is captured; for example, with three
                // images of which two are captured, the check yields false and the click behaves
                // like back.
                val isNextEnabled = areAllImagesCaptured((currState as UploadDocumentState.Data).document)
                if (isNextEnabled) {
                    AddDocumentHandler()()
                } else {
                    // treat next click as back click
                    listener.onBackClick()
                }
            }
        }
    }

    inner class DeleteImageHandler {
        suspend operator fun invoke() {
            presenter.handleDeleteImageClick().collectSafeForeground { deleteImageClickEvent ->
                processDeleteImageEvent(deleteImageClickEvent)
            }
        }

        private suspend fun processDeleteImageEvent(deleteImageClickEvent: CaptureEvent) {
            // Unlike the other handlers, this uses a safe cast and quietly does nothing when the
            // state is not Data or no image has the clicked name.
            val documentState = (currState as? UploadDocumentState.Data)?.document ?: return
            val imageToDelete = documentState.documentImages.find { it.name == deleteImageClickEvent.imageName } ?: return
            analytics.trackDocumentImageDeleted()
            // Each document emitted by the repository replaces the reducer's copy, so the view
            // reflects the removal.
            documents.deleteDocumentImage(
                image = imageToDelete,
                document = documentState,
            )
                .collectSafeForeground { reducer.updateDocument(it) }
        }
    }

    inner class SelectFileHandler {
        suspend operator fun invoke() {
            // Any throwable escaping the collection, including NoSuchElementException from first
            // when no image matches the name, is passed to ErrorReporter instead of propagating,
            // and collection of capture clicks does not restart.
            runCatching {
                return@runCatching presenter.handleCaptureImageClick().collectSafeForeground { imageCapture ->
                    analytics.trackDocumentImageCaptured()
                    val document = (currState as UploadDocumentState.Data).document
                    val imageToDelete = document.documentImages.first { it.name == imageCapture.imageName }
                    router.attachFilePicker(
                        FilePickerDependency(
                            params = FilePickerParams(
                                title = imageToDelete.name,
                                flowName = params.flowName,
                            ),
                            listener = FilePickerListenerImpl(imageToDelete)
                        )
                    )
                }
            }
                .onFailure { throwable -> ErrorReporter.onError(throwable) }
        }
    }

    /**
     * Binds the picker callback to the one document image whose capture was clicked, so the picked
     * file is uploaded against that image.
     */
    private inner class FilePickerListenerImpl(
        private val documentImage: DocumentImage,
    ) : FilePickerListener {
        override fun onFilePicked(
            file: FileRef?,
            fileSource: ImageSource,
        ) {
            // The callback is not suspending, so work is launched in the interactor's scope; the
            // picker is detached after the upload finishes, and also when the pick yields no file.
            launch {
                if (file != null) CaptureImageHandler()(
                    image = documentImage,
                    pair = Pair(file, fileSource),
                )
                router.detachFilePicker()
            }
        }
    }

    inner class CaptureImageHandler {
        suspend operator fun invoke(
            image: DocumentImage,
            pair: Pair<FileRef, ImageSource>,
        ) {
            try {
                // Analytics is recorded before the upload starts, so an upload that later fails is
                // still tracked.
                analytics.trackDocumentImageUploaded(
                    document = (currState as UploadDocumentState.Data).document,
                    documentImage = image,
                    fileSourcePair = pair,
                )
                documents.captureDocumentImage(image, (currState as UploadDocumentState.Data).document, pair)
                    .collectSafeForeground {
                        reducer.updateDocument(it)
                    }
            } catch (ex: Exception) {
                // Upload failures become a toast and an error report rather than ending the
                // calling coroutine.
                showError(ex)
                ErrorReporter.onError(ex)
            }
        }
    }

    inner class AddDocumentHandler {
        suspend operator fun invoke() {
            // The loader stays up for the whole add call; each document emitted on success closes
            // the screen through the back callback.
            uiUtility.withLoader("AddDocumentClickHandler") {
                try {
                    val docState = (currState as UploadDocumentState.Data).document
                    documents.addDocument(docState, uploadDocument).collectSafeForeground {
                        listener.onBackClick()
                    }
                } catch (ex: Exception) {
                    showError(ex)
                    ErrorReporter.onError(ex)
                }
            }
        }
    }

    /**
     * A null document gives false, while an empty image list gives true because all on an empty
     * collection is true.
     */
    private fun areAllImagesCaptured(currentDocument: Document?): Boolean =
        currentDocument?.documentImages?.all { it.isCaptured() }
            ?: false

    private fun showError(throwable: Throwable) {
        // When the throwable has no message, the localized unknown error text is shown instead.
        uiUtility.showToast(throwable.message ?: strings.unknownError)
    }
}
