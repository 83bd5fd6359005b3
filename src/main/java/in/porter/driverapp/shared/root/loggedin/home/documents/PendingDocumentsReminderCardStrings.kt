/*
 * Serializable holder for the two localized messages shown on the pending-documents reminder card.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.documents

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class PendingDocumentsReminderCardStrings(
    val allDocsCompulsoryForTripsMsg: String,
    val askOwnerToUploadRemainingDocsMsg: String
) : FormattedStrings
