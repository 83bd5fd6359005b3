package oblevio.api

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

// The delivered delivery note that the screen shows.
data class ObleVioParams(
    val pendingDeliveryNote: PendingElviRex,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
