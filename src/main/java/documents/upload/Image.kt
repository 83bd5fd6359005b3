/*
 * Holds one document image's display state: label, visibility flags, optional file path and upload
 * status.
 */
package documents.upload

import document.model.DocumentStatus

data class Image(
    val name: String,
    val displayText: String,
    val visibility: Boolean,
    val uploadButtonVisibility: Boolean,
    val deleteButtonVisibility: Boolean,
    val filePath: String?,
    val documentImageStatus: DocumentStatus
)
