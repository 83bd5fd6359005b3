/*
 * Declares the kotlinx.serialization model for a pending delivery notes response. The outer class
 * holds the list under the "pending_notes" key, and each entry pairs trip identifiers and timings
 * with delivery note details and a drop-off location.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendingDeliveryNotesResponse(
    @SerialName("pending_notes") val pendingDeliveryNotes: List<PendingDeliveryNote>,
) {
    /**
     * Kotlin property names differ from the JSON keys, so overdueTime is read from
     * "overdue_time_in_ms".
     */
    @Serializable
    data class PendingDeliveryNote(
        @SerialName(value = "crn_number") val crnNumber: String,
        @SerialName(value = "cc_number") val ccNumber: String,
        @SerialName(value = "trip_start_time") val tripStartTime: Long,
        @SerialName(value = "overdue_time_in_ms") val overdueTime: Long,
        @SerialName(value = "pending_request_status") val status: PendingDeliveryNoteStatus?,
        @SerialName(value = "details") val details: List<DeliveryNoteDetails>,
        @SerialName(value = "drop_off") val dropOff: EvbeNia.LocationDetails,
    )

    /**
     * Decoded from JSON strings that match a constant name, such as "OVERDUE"; the status field is
     * nullable, so an entry may have no status.
     */
    @Serializable
    enum class PendingDeliveryNoteStatus {
        OVERDUE,
        EXPIRED,
    }
}
