package documentui

import com.zenrevan.android.driverapp.mvp.document.view.DocumentUploadVM

/**
 * What shows a document's upload screen: its name, its front and back images, the rejection reason
 * and the tip; a failed capture, delete or upload shows its error.
 */
interface DocumentUploadView {
    fun render(documentUploadVM: DocumentUploadVM)

    fun showErrorView(throwable: Throwable)
}
