/*
 * One titled section of the pending list and its note rows.
 */
package norvatia

data class PendingNoteTypeVM(
    val title: String,
    val items: List<PendingNoteItemVM>,
)
