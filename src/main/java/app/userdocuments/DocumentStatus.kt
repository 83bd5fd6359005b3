/*
 * Adds status checks to documents and images. Each check compares documentImageStatus against
 * DocumentStatus values.
 */
package app.userdocuments

import document.model.DocumentStatus
import documents.Document
import documents.DocumentImage

internal fun DocumentImage.isCaptured() = this.documentImageStatus == DocumentStatus.CAPTURED
internal fun Document.isPendingOrRejected() = this.documentImageStatus == DocumentStatus.PENDING || this.documentImageStatus == DocumentStatus.REJECTED
