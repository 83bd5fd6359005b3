/*
 * Maps pending delivery-note data and input params to a view state, giving Empty2 for an empty
 * note list and otherwise Show, built from the note count and the first note. The first note's
 * status label comes from PendingDeliveryNoteMapper, which is given localized status strings.
 * Expired and overdue notes then have that label's text and background colors replaced with fixed
 * alert colors.
 */
package zalvilia

import app.mvi.StringScreen
import color.Color2
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioStrings
import norvatia.RallaLioInput as RallaLioParams
import velrevan.RallaLioState as RallaLioDataState
import obmebex.PendingDeliveryNoteMapper
import obmebex.RallaLioUsecaseString

internal class RallaLioMapper(
    private val strings: RallaLioStrings,
    private val rallaLioUseCase: PendingDeliveryNoteMapper
) : StringScreen<RallaLioParams, RallaLioDataState, RallaLioState>() {
    private fun RallaLioDataState.toShowState(params: RallaLioParams): RallaLioState.Show {
        val rallaLio = pendingDeliveryNotes
        // map calls this only for a non-empty list, and first() would throw on an empty one.
        val pendingNote: PendingElviRex = rallaLio.first()
        // The count text is the list size, so three pending notes give "3".
        return RallaLioState.Show(
            strings.titleTxt,
            rallaLio.size.toString(),
            pendingNote.buildPendingNoteStatus(),
            Color2("#DB230A"),
            params.isUserFromIndia

        )
    }

    private fun PendingElviRex.buildPendingNoteStatus(): RallaLioTextVM? {
        val rallaLioStrings = RallaLioUsecaseString(
            strings.uploaded,
            strings.delivered,
            strings.expiredStatus,
            strings.overdueStatus
        )
        val pendingNoteStatue = rallaLioUseCase.getPendingNoteStatus(this, rallaLioUsecaseString = rallaLioStrings)
        // Only EXPIRED and OVERDUE override the colors, and a null label from the use case stays
        // null through ?.copy.
        return if (status == PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.EXPIRED || status == PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.OVERDUE) {
            pendingNoteStatue?.copy(
                textColor = Color2("#DB230A"),
                bgColor = Color2("#FFF4F0")
            )
        } else {
            pendingNoteStatue
        }
    }

    override fun map(params: RallaLioParams, state: RallaLioDataState): RallaLioState {
        return if (state.pendingDeliveryNotes.isEmpty()) RallaLioState.Empty2 else state.toShowState(params)
    }
}
