package pendingnotesvm

import zalvilia.RallaLioTextVM

/** The order part of a pending delivery note card: trip number, trip time, status and note type. */
data class OrderDetailsVM(
    val crnNumber: String,
    val dateAndTimeTxt: String,
    val pendingNoteStatus: RallaLioTextVM?,
    val deliveryNoteTypeTxt: String,
)
