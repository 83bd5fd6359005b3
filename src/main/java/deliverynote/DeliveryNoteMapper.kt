/*
 * Turns pending delivery note data from the response model into PendingElviRex domain objects,
 * either one note or the whole list held by a PendingDeliveryNotesResponse. Both public
 * mapToDomain overloads go through mapNote, so every field conversion is defined in one place.
 */
package deliverynote

import com.soywiz.klock.milliseconds
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse.PendingDeliveryNote
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

/**
 * Mapper to convert [PendingDeliveryNotesResponse] to [PendingElviRex] domain object.
 */
class DeliveryNoteMapper {
    /**
     * The numeric trip start and overdue times are read as millisecond counts and wrapped as klock
     * TimeSpan values; all other fields pass through unchanged.
     */
    private fun mapNote(note: PendingDeliveryNote) = PendingElviRex(
        crnNumber = note.crnNumber,
        ccNumber = note.ccNumber,
        tripStartTime = note.tripStartTime.milliseconds,
        overdueTime = note.overdueTime.milliseconds,
        status = note.status,
        details = note.details,
        dropOff = note.dropOff
    )

    private fun mapNotes(notes: List<PendingDeliveryNote>) = notes.map(::mapNote)

    fun mapToDomain(response: PendingDeliveryNotesResponse): List<PendingElviRex> =
        mapNotes(response.pendingDeliveryNotes)

    fun mapToDomain(response: PendingDeliveryNote): PendingElviRex = mapNote(response)
}
