package dw

import app.documents.upload.DocumentUploadRepository
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import document.model.DocumentPriority
import document.model.DocumentStatus
import documents.Document
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The mandatory-documents screen's presenter. It reads the driver's mandatory (primary) documents
 * from the user-documents RIB's repository, refreshed from the backend on start, and keeps the one
 * that the upload view shows: the first still to upload (pending or rejected), another one when its
 * tab is clicked, the next one still to upload once an upload is done; with none left the screen
 * closes. A failed refresh shows its error.
 */
class MandatoryDocumentsPresenter(
    private val documents: DocumentUploadRepository,
    val current: MutableStateFlow<Document?>,
    private val scope: CoroutineScope = MainScope()
) {

    /** The mandatory documents, in the backend's order. */
    val mandatory = MutableStateFlow<List<Document>>(emptyList())

    private lateinit var view: MandatoryDocumentsView

    private val Document.toUpload get() =
        documentImageStatus == DocumentStatus.PENDING || documentImageStatus == DocumentStatus.REJECTED

    fun start(view: MandatoryDocumentsView) {
        this.view = view
        (view as? LifecycleAware)?.lifecycleEvents?.filter { it == LifecycleEvent.STOP }?.firstElement()?.subscribe { scope.cancel() }
        scope.launch {
            documents.getDocuments().collect { list ->
                mandatory.value = list.filter { it.documentType == DocumentPriority.PRIMARY }
                val shown = current.value?.let { shown -> mandatory.value.firstOrNull { it.id == shown.id } }
                if (shown == null) showNext() else current.value = shown
            }
        }
        scope.launch {
            try {
                documents.refresh()
            } catch (e: Exception) {
                view.showErrorView(e)
            }
        }
    }

    fun onTabClicked(name: String) {
        mandatory.value.firstOrNull { it.shortName == name }?.let { current.value = it }
    }

    /** Shows the next mandatory document still to upload, or leaves the screen when none is left. */
    fun showNext() {
        val list = mandatory.value
        val from = list.indexOfFirst { it.id == current.value?.id }
        val next = (list.drop(from + 1) + list.take(from + 1)).firstOrNull { it.toUpload && it.id != current.value?.id }
        if (next != null) current.value = next else view.goBack()
    }
}
