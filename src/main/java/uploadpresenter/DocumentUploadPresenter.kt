package uploadpresenter

import android.view.View
import app.deliverynote.header.TipVM
import app.document.UploadDocument
import app.document.upload.UploadDocumentParams
import app.documents.upload.DocumentUploadRepository
import app.documentstate.DocumentState
import app.imagepicker.ImageSource
import app.shared.model.AppFlow
import app.userdocuments.isCaptured
import cameraimage.ParcelableCameraImage
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.document.data.DocumentImageFileProvider
import com.zenrevan.android.driverapp.mvp.document.platform.camera.CameraImpl
import com.zenrevan.android.driverapp.mvp.document.view.DocumentUploadVM
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import document.model.DocumentStatus
import documents.Document
import documents.upload.Image
import documentui.DocumentUploadView
import download.FileRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import uploaddocument2.UploadDocumentMapper
import uploaddocument2.UploadDocumentViewState
import java.io.File

/**
 * The upload screen's presenter for one document (the one picked from the list, or the mandatory
 * screen's current one). As the upload-document RIB does: it shows the document's sides (its
 * mapper's texts and controls); a capture takes a photo with the camera into the document's image
 * file and marks that side captured; a delete clears it; Next uploads the document and records it
 * when each side is captured, then leaves; a failed step shows its error.
 */
class DocumentUploadPresenter(
    private val document: MutableStateFlow<Document?>,
    private val documents: DocumentUploadRepository,
    private val uploadDocument: UploadDocument,
    private val camera: CameraImpl,
    private val imageFiles: DocumentImageFileProvider,
    private val mapper: () -> UploadDocumentMapper,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope = MainScope()
) {

    private var view: DocumentUploadView? = null

    fun start(view: DocumentUploadView) {
        val first = this.view == null
        this.view = view
        // A screen's views go with its STOP (onDestroyView), so nothing is rendered after it.
        (view as? LifecycleAware)?.lifecycleEvents?.filter { it == LifecycleEvent.STOP }?.firstElement()?.subscribe { scope.cancel() }
        if (first) scope.launch { document.filterNotNull().collect { render(it) } }
        else document.value?.let { render(it) }
    }

    private fun render(document: Document) {
        val state = mapper().map(UploadDocumentParams(AppFlow.ON_BOARDING_FLOW, document), DocumentState.Data(document))
        view?.render(toViewModel((state as UploadDocumentViewState.Data).data))
    }

    private fun run(step: suspend (Document) -> Unit) {
        val current = document.value ?: return
        scope.launch {
            try {
                step(current)
            } catch (e: Exception) {
                view?.showErrorView(e)
            }
        }
    }

    // The repository changes the image in place, so the changed document equals the shown one and the
    // flow would not emit it again: each change is rendered here.
    fun onDocumentCaptureClicked(imageName: String) = run { current ->
        val image = current.documentImages.first { it.name == imageName }
        val path = imageFiles.getImagePath(current.name, image.name)
        val captured = camera.captureImage(ParcelableCameraImage(File(path).name, path)).await()
        documents.captureDocumentImage(image, current, Pair(FileRef(captured.filePath, captured.fileName), ImageSource.Camera))
            .collect { document.value = it; render(it) }
    }

    fun onDocumentDeleteClicked(imageName: String) = run { current ->
        val image = current.documentImages.first { it.name == imageName }
        documents.deleteDocumentImage(image, current).collect { document.value = it; render(it) }
    }

    fun onNextClicked() = run { current ->
        // A document with a side not yet captured is left as it is, as the RIB's Next does.
        if (current.documentImages.all { it.isCaptured() }) {
            documents.addDocument(current, uploadDocument).collect { }
        }
        onDone()
    }

    private fun visibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun toImageViewModel(image: Image) = DocumentUploadVM.ImageVM(
        name = image.name,
        text = image.displayText,
        backgroundRes = when (image.documentImageStatus) {
            DocumentStatus.PENDING, DocumentStatus.REJECTED -> R.drawable.document_image_pending_bg
            else -> R.drawable.document_image_uploaded_bg
        },
        imageButtonVisibility = visibility(image.uploadButtonVisibility),
        imageVisibility = visibility(image.visibility),
        deleteButtonVisibility = visibility(image.deleteButtonVisibility),
        imageUrl = Optional.ofNullable(image.filePath)
    )

    private fun toViewModel(data: documents.upload.UploadDocument) = DocumentUploadVM(
        name = data.name,
        nextButtonVisibility = visibility(data.nextButtonVisibility),
        frontImageVM = toImageViewModel(data.frontImage!!),
        backImageVM = Optional.ofNullable(data.backImage).map { toImageViewModel(it) },
        rejectionReasonVisibility = visibility(data.rejectionLayoutVisibility),
        rejectionReason = data.rejectionReason,
        tipVM = TipVM(data.tip.description, Optional.ofNullable(data.tip.imageUrl), visibility(data.tip.imageEnabled))
    )
}
