package documentlist

import app.documents.upload.DocumentUploadRepository
import app.shared.model.AppFlow
import app.userdocument.list.DocumentsViewState
import app.userdocument.list.UserDocumentsMapper
import app.userdocuments.UserDocumentsParams
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import document.model.DocumentStatus
import documents.Document
import documents.state.DocumentsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The document list's presenter. As the user-documents RIB does, it lists the driver's documents
 * from the document repository (refreshed from the backend on start) in the RIB's rows: a pending
 * or rejected document is an upload row, the others show their status. A tap on an upload row
 * opens that document's upload screen; a failed refresh shows its error.
 */
class DocumentListPresenter(
    private val documents: DocumentUploadRepository,
    private val navigator: documentui.DocumentListView,
    private val openedDocument: MutableStateFlow<Document?>,
    private val mapper: () -> UserDocumentsMapper,
    private val scope: CoroutineScope = MainScope()
) {

    private lateinit var view: DocumentListView
    private var shown: List<Document> = emptyList()

    fun start(view: DocumentListView) {
        this.view = view
        // The list's views go with its STOP (onDestroyView), so nothing is rendered after it.
        (view as? LifecycleAware)?.lifecycleEvents?.filter { it == LifecycleEvent.STOP }?.firstElement()?.subscribe { scope.cancel() }
        view.showLoadingView()
        scope.launch {
            documents.getDocuments().collect { list ->
                shown = list
                val state = mapper().map(UserDocumentsParams(AppFlow.ON_BOARDING_FLOW), DocumentsState.Data(documents = list))
                view.render(state as DocumentsViewState.Data)
                view.showContentView()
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

    fun onDocumentItemClick(documentId: String) {
        val document = shown.firstOrNull { it.id == documentId } ?: return
        // Only pending and rejected documents are uploaded again; the others only show their status.
        if (document.documentImageStatus == DocumentStatus.PENDING || document.documentImageStatus == DocumentStatus.REJECTED) {
            openedDocument.value = document
            navigator.showUploadScreen()
        }
    }
}
