package norvatia

import zalvilia.RallaLioTextVM

/**
 * customerName comes from the mapper as an empty string when missing; scanPeldeTorBtnText may
 * be null.
 */
data class PendingNoteItemVM(
    val crnNumber: String,
    val address: String,
    val customerName: String?,
    val dateAndTimeTxt: String,
    val pendingNoteStatus: RallaLioTextVM?,
    val isTelvaNex: Boolean,
    val scanPeldeTorBtnText: String?
)
