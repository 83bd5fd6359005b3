/*
 * List model with two note sections, a title and optional penalty text.
 */
package norvatia

data class RallaLioListVM(
    val titleTxt: String,
    val telvaNex: PendingNoteTypeVM,
    val hardCopy: PendingNoteTypeVM,
    val avoidPenaltyTxt: String?,
    val isUserFromIndia: Boolean
)
