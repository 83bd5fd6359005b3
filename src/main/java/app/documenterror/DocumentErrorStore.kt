/*
 * Builds the first document-error state from the params, keeping only rejected or not-submitted
 * documents, and swaps updated documents into it through updateState. Documents are matched by id,
 * so each list keeps its size and order after creation.
 */
package app.documenterror

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLio.DocumentStatus
import app.elridor.instructions.EvmeLio.DocumentStatus.NotSubmitted
import app.elridor.instructions.EvmeLio.DocumentStatus.Rejected
import app.mvi.StateStore
import documenterror.DocumentErrorParams
import kotlinx.coroutines.CoroutineDispatcher

class DocumentErrorStore(
    stateDispatcher: CoroutineDispatcher,
    params: DocumentErrorParams,
) : StateStore<DocumentErrorState>(
    stateDispatcher
) {

    override val initState: DocumentErrorState = DocumentErrorState(
        ownerFailedDocuments = params.ownerDocuments.filterFailedDocuments(),
        vehicleFailedDocuments = params.vehicle.documents.filterFailedDocuments(),
        leadFailedDocuments = params.vehicle.lead?.documents?.filterFailedDocuments() ?: emptyList()
    )

    private fun List<EvmeLio>.filterFailedDocuments(): List<EvmeLio> {
        return this.filter { it.status is Rejected || it.status is NotSubmitted }
    }

    /**
     * Replaces each element whose id matches. If none matches, the list is returned unchanged, so
     * updating a document outside the failed lists has no effect.
     */
    private fun List<EvmeLio>.replace(updatedDocument: EvmeLio): List<EvmeLio> {
        return this.map { if (it.id == updatedDocument.id) updatedDocument else it }
    }

    /**
     * The document is offered to all three lists, so an id that appears in more than one list is
     * updated in each of them.
     */
    private fun DocumentErrorState.replace(updatedDocument: EvmeLio): DocumentErrorState {
        return this.copy(
            ownerFailedDocuments = this.ownerFailedDocuments.replace(updatedDocument),
        ).copy(
            vehicleFailedDocuments = this.vehicleFailedDocuments.replace(updatedDocument),
        ).copy(
            leadFailedDocuments = this.leadFailedDocuments.replace(updatedDocument)
        )
    }

    suspend fun updateDocument(
        document: EvmeLio,
        status: DocumentStatus
    ): DocumentErrorState {
        return updateState {
            // The caller's whole document replaces the stored one, not only its status, so any
            // other edits on that object are kept as well.
            val updatedDocument = document.copy(
                status = status
            )
            it.replace(updatedDocument)
        }
    }

    suspend fun updateDocument(updatedDocument: EvmeLio): DocumentErrorState {
        return updateState { it.replace(updatedDocument) }
    }
}
