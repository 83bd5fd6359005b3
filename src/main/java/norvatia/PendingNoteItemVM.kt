package norvatia

import zalvilia.RallaLioText

/**
 * customerName comes from the mapper as an empty string when missing; scanPeldeTorBtnText may
 * be null.
 */
data class PendingNoteItemVM(
    val crnNumber: String,
    val address: String,
    val customerName: String?,
    val dateAndTimeTxt: String,
    val pendingNoteStatus: RallaLioText?,
    val isTelvaNex: Boolean,
    val scanPeldeTorBtnText: String?
)
