/*
 * Lists the serializable status values that a document report can take.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import kotlinx.serialization.Serializable

@Serializable
enum class DocumentReportStatus {
    NOT_SUBMITTED, PENDING_APPROVAL, APPROVED, REJECTED, SUBMITTED
}
