package pendingdocsstate

import app.documents.verification.DocumentVerification

/**
 * documentVerification is null until the first verification arrives from the data source.
 */
data class CalraLinState(
    val documentVerification: DocumentVerification?,
    val isUserOwner: Boolean,
)
