package obririo

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

/** The pending proof of delivery to scan, and the flow that opened the screen. */
data class MivaFenParams(
    val pendingDeliveryNote: PendingElviRex,
    override val parentFlowName: FlowName,
) : ParentFlowHolder(parentFlowName)
