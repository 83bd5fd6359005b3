/*
 * Turns the pending-note state into the list view model. map splits the notes into two sections
 * with partitionNotes, then mapToPendingNoteItems builds one row per note in each section, taking
 * dates and status text from the injected PendingDeliveryNoteMapper and labels from the strings
 * bundle. The India flag in the input picks the soft section title, whether the penalty text is
 * set and whether rows get a scan button label.
 */
package norvatia

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.view.RallaLioListStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import obmebex.PendingDeliveryNoteMapper
import obmebex.RallaLioUsecaseString
import velrevan.RallaLioState

class RallaLioMapper(
    private val strings: RallaLioListStrings,
    private val rallaLioUseCase: PendingDeliveryNoteMapper
): StringScreen<RallaLioInput, RallaLioState, RallaLioListVM>() {

    /**
     * Both sections are always built, possibly with empty item lists; for example a state with no
     * notes gives two titled sections with no rows.
     */
    override fun map(params: RallaLioInput, state: RallaLioState): RallaLioListVM {
        val (telvaNexNotes, hardCopyNotes) = partitionNotes(state.pendingDeliveryNotes)
        // Outside India the soft section uses telvaNexTitle and avoidPenaltyTxt is null.
        return RallaLioListVM(
            titleTxt = strings.pendingListTitle,
            telvaNex = PendingNoteTypeVM(
                title = if (params.isUserFromIndia) strings.peldeTorText else strings.telvaNexTitle,
                items = mapToPendingNoteItems(
                    list = telvaNexNotes,
                    isTelvaNex = true,
                    isUserFromIndia = params.isUserFromIndia,
                )
            ),
            hardCopy = PendingNoteTypeVM(
                title = strings.hardCopyTitle,
                items = mapToPendingNoteItems(
                    list = hardCopyNotes,
                    isTelvaNex = false,
                    isUserFromIndia = params.isUserFromIndia
                )
            ),
            avoidPenaltyTxt = if (params.isUserFromIndia) strings.avoidPenaltyText else null,
            isUserFromIndia = params.isUserFromIndia
        )
    }

    // Notes with two details go to both lists; otherwise a soft copy detail decides the list.
    private fun partitionNotes(
        list: List<PendingElviRex>
    ): Pair<List<PendingElviRex>, List<PendingElviRex>> {
        val telvaNexNotes = mutableListOf<PendingElviRex>()
        val hardCopyNotes = mutableListOf<PendingElviRex>()
        // Note order is kept within each list. The size check comes first whatever the detail
        // types are: two details go to both lists, one TelvaNex detail goes to the soft list only,
        // and a note with no details or only other detail types goes to the hard copy list.
        list.forEach { note ->
            if (note.details.size == 2) {
                telvaNexNotes.add(note)
                hardCopyNotes.add(note)
            } else if (note.details.any { it is DeliveryNoteDetails.TelvaNex }) {
                telvaNexNotes.add(note)
            } else {
                hardCopyNotes.add(note)
            }
        }
        // First is the soft list and second the hard copy list, matching the destructuring order
        // in map.
        return telvaNexNotes to hardCopyNotes
    }

    private fun mapToPendingNoteItems(
        list: List<PendingElviRex>,
        isTelvaNex: Boolean,
        isUserFromIndia: Boolean,
    ): List<PendingNoteItemVM> {
        // isTelvaNex follows the section, so a note in both lists gives two items that differ only
        // in that flag.
        return list.map {
            // customerName becomes an empty string when the contact name is null; the status
            // strings bundle is rebuilt for each note.
            PendingNoteItemVM(
                crnNumber = it.crnNumber,
                address = it.dropOff.place.localityAddress,
                customerName = it.dropOff.contact.name.orEmpty(),
                dateAndTimeTxt = rallaLioUseCase.dateAndTimeTxt(it.tripStartTime),
                pendingNoteStatus = rallaLioUseCase.getPendingNoteStatus(
                    pendingDeliveryNote = it,
                    isUserFromIndia = isUserFromIndia,
                    rallaLioUsecaseString = RallaLioUsecaseString(
                        uploadedText = strings.uploaded,
                        deliveredText = strings.delivered,
                        expiredText = strings.expiredStatus,
                        overdueText = strings.overdueStatus
                    )
                ),
                isTelvaNex = isTelvaNex,
                scanPeldeTorBtnText = scanPeldeTorText(isUserFromIndia, it)
            )
        }
    }

    private fun scanPeldeTorText(
        isUserFromIndia: Boolean,
        pendingDeliveryNote: PendingElviRex
    ): String? {
        // The label is set only for Indian users whose note status is neither OVERDUE nor EXPIRED;
        // for example an EXPIRED note for an Indian user gets null, as does every note outside
        // India.
        return if (isUserFromIndia &&
            pendingDeliveryNote.status != PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.OVERDUE &&
            pendingDeliveryNote.status != PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.EXPIRED
        ) {
            strings.scanPeldeTorText
        } else {
            null
        }
    }
}
