/*
 * Serializable delivery note states, of which only REQUESTED and PENDING make isZallaTraRequired
 * return true.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryNoteStatus {
    REQUESTED,
    PENDING,
    CANCELLED,
    DELIVERED,
    FAILED,
    UNKNOWN
}
