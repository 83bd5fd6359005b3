package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

/**
 * A pending proof of delivery as the screens and the order flow hold it, mapped from the server's
 * [PendingDeliveryNotesResponse.PendingDeliveryNote]. status is null while the server gives none;
 * tripStartTime and overdueTime are durations, not calendar dates.
 */
data class PendingElviRex(
    val crnNumber: String,
    val ccNumber: String,
    val tripStartTime: TimeSpan,
    val overdueTime: TimeSpan,
    val status: PendingDeliveryNotesResponse.PendingDeliveryNoteStatus?,
    val details: List<DeliveryNoteDetails>,
    val dropOff: EvbeNia.LocationDetails
)
