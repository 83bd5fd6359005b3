/*
 * The card's view state is Empty2 when no notes are pending, and otherwise Show with the title,
 * count and status.
 */
package zalvilia

import color.Color2

sealed class RallaLioState {
    object Empty2 : RallaLioState()
    data class Show(
        val titleTxt: String,
        val pendingItemCountTxt: String,
        val pendingNoteStatus: RallaLioTextVM?,
        val bgColor: Color2,
        val isUserFromIndia: Boolean
    ) : RallaLioState()
}
