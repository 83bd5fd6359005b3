package app.documenterror

import app.elridor.instructions.EvmeLio
import app.onboarding.mapping.isDocumentUploaded

/**
 * Holds the owner, vehicle and lead documents that still need attention.
 */
data class DocumentErrorState(
    val ownerFailedDocuments: List<EvmeLio>,
    val vehicleFailedDocuments: List<EvmeLio>,
    val leadFailedDocuments: List<EvmeLio>,
) {
    fun areAllDocumentsUploaded(): Boolean {
        // If all three lists are empty, this returns true, because all over an empty list is true.
        return ownerFailedDocuments.plus(vehicleFailedDocuments).plus(leadFailedDocuments)
            .all { it.isDocumentUploaded() }
    }
}
