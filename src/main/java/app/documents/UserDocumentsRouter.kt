/*
 * Routes the user-documents screen to a single child, the upload-document RIB, on the main
 * dispatcher. It keeps a reference to that child so that a detach call is skipped when nothing was
 * attached.
 */
package app.documents

import android.view.ViewGroup
import app.document.upload.UploadDocumentListener
import app.document.upload.UploadDocumentParams
import app.userdocuments.UserDocumentsUploader
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument.DocumentsListView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import uploaddocument.UploadDocumentBuilder
import uploaddocument.UploadDocumentRouter

class UserDocumentsRouter(
    view: DocumentsListView,
    interactor: UserDocumentsInteractorWrapper,
    component: UserDocumentsBuilder.UserDocumentsComponent,
    private val uploadDocumentBuilder: UploadDocumentBuilder
) : SingleRibRouter<ViewGroup, UserDocumentsInteractorWrapper, UserDocumentsBuilder.UserDocumentsComponent>(
    view, interactor, component, Dispatchers.Main
), UserDocumentsUploader {

    /**
     * Only attachUploadDocument sets this field, and it is cleared after a detach. Null means no
     * upload child is currently attached through this router.
     */
    private var uploadDocumentRouter: UploadDocumentRouter? = null

    override suspend fun attachUploadDocument(params: UploadDocumentParams, listener: UploadDocumentListener) {
        attachRouter {
            uploadDocumentBuilder.build(view as ViewGroup, params, listener)
                .also { router -> uploadDocumentRouter = router }
        }
    }

    override suspend fun detachUploadDocument() {
        if (uploadDocumentRouter != null) {
            detachRouter(view as ViewGroup)
            // Clearing the field after the detach makes a repeated detachUploadDocument call do
            // nothing.
            uploadDocumentRouter = null
        }
    }
}
