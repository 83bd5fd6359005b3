/*
 * Callbacks for passbook upload, cheque upload and dismissal, passed to the interactor.
 */
package upload.bankdocumentselection

interface GalroRenSelectionListener {

    fun onUploadPassbookSelection()

    fun onUploadChequeSelection()

    fun onDismiss()
}
