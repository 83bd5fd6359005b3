package obririo

import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

/** The pending proof of delivery to scan, and the flow that opened the screen. */
data class MivaFenParams(
    val pendingDeliveryNote: PendingElviRex,
    val parentFlowName: String,
)
