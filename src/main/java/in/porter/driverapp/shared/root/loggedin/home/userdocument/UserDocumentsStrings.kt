/*
 * Holds localized user-document texts: a header, uploaded and verified status texts, rejected and
 * upload messages, an unknown-error text and a refreshing notice, serializable as
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.userdocument

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class UserDocumentsStrings(
    val header: String,
    val uploadedStatusText: String,
    val verifiedStatusText: String,
    val rejectedAdditionalMsg: String,
    val uploadAdditionalMsg: String,
    val unknownError: String,
    val refreshingDocuments: String,
    ) : FormattedStrings
