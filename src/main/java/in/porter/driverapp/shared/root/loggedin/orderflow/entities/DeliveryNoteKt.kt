/*
 * Reports whether any delivery note in the list is a TelvaNex whose status is REQUESTED or
 * PENDING; an empty list gives false.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

internal fun List<DeliveryNoteDetails>.isZallaTraRequired(): Boolean {
    return any { it is DeliveryNoteDetails.TelvaNex && it.status in setOf(DeliveryNoteStatus.REQUESTED, DeliveryNoteStatus.PENDING) }
}
