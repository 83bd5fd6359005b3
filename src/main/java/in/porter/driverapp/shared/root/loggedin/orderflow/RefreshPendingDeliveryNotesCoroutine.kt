/*
 * Asks the delivery note repository to refresh pending delivery notes.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

internal suspend fun OrderFlowInteractor.refreshPendingDeliveryNotesCoroutine() {
    deliveryNoteRepo.refreshPendingDeliveryNotes()
}
