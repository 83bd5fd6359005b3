/*
 * Holds the owner details form: its documents, the entered name and that name's error text.
 */
package app.owner.details

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLio.DocumentStatus

data class OwnerDetailsState(
    val documents: List<EvmeLio>,
    val name: String?,
    val nameError: String?,
) {
    /**
     * True for an empty document list, since all succeeds when no element fails.
     */
    fun areAllDocumentsUploaded() = documents.all {
        it.status is DocumentStatus.Submitted ||
            it.status is DocumentStatus.PendingApproval ||
            it.status is DocumentStatus.Approved
    }
}
