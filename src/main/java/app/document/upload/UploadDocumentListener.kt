/*
 * Callback handed to the upload interactor for reporting back clicks.
 */
package app.document.upload

interface UploadDocumentListener {
    fun onBackClick()
}
