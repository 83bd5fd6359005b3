/*
 * Writes the caller-supplied status to the delivery-note repository, keyed by the crnNumber of the
 * pending delivery note held in the interactor's params.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus

internal class UpdateElviRexStatusContinuation(
    private val interactor: ObtaViaCreatorInteractor,
    private val status: DeliveryNoteStatus
) {

    suspend operator fun invoke() {
        interactor.deliveryNoteRepo.updateDeliveryNoteStatusForTelvaNex(
            crnNumber = interactor.params.pendingDeliveryNote.crnNumber,
            status = status
        )
    }
}
