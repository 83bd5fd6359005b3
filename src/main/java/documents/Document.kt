/*
 * Holds one document's metadata, images and tip; only documentImageStatus is a var, so its overall
 * status can be reassigned in place.
 */
package documents

import document.model.DocumentPriority
import document.model.DocumentStatus

data class Document(
    val documentType: DocumentPriority,
    val id: String,
    val name: String,
    val shortName: String,
    val documentImages: List<DocumentImage>,
    var documentImageStatus: DocumentStatus,
    val editable: Boolean,
    val tip: Tip
)
