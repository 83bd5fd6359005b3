/*
 * Holds localized text for document upload: an unknown-error message plus front-side and back-side
 * labels, as serializable FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class UploadDocumentStrings(
    val unknownError: String,
    val frontSide: String,
    val backSide: String
) : FormattedStrings
