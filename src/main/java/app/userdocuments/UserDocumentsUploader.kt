/*
 * Suspending hooks that attach an upload-document child with params and a listener, and detach it.
 */
package app.userdocuments

import app.document.upload.UploadDocumentListener
import app.document.upload.UploadDocumentParams

interface UserDocumentsUploader {
    suspend fun attachUploadDocument(params: UploadDocumentParams, listener: UploadDocumentListener)
    suspend fun detachUploadDocument()
}
