package `in`.porter.driverapp.shared.root.loggedin.beltezo

/**
 * The events the delivery-note creator records; each takes the pending note's CRN number.
 */
interface ObtaViaCreatorAnalytics {
    fun recordAddNewPageClick(crnNumber: String)

    fun recordDnDocumentUploadSuccess(crnNumber: String)

    fun recordDnDocumentUploadFailed(crnNumber: String)
}
