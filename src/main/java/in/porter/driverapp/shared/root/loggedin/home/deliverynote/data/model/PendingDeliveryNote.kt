/*
 * Holds one pending delivery note as an immutable value: two identifiers, trip start and overdue
 * durations, an optional status, its detail entries and drop-off location.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

/**
 * status is nullable, so a note may carry no status at all.
 */
internal data class PendingDeliveryNote(
    val crnNumber: String,
    val ccNumber: String,
    val tripStartTime: TimeSpan,
    val overdueTime: TimeSpan,
    val status: PendingDeliveryNotesResponse.PendingDeliveryNoteStatus?,
    val details: List<DeliveryNoteDetails>,
    val dropOff : EvbeNia.LocationDetails
)
