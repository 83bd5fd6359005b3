package obtavia

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

/** The delivery note that the document scanner captures pages for. */
data class ObtaViaCreatorParams(
    val pendingDeliveryNote: PendingElviRex,
    val isElviRexOrder: Boolean,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
