package quadedor

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

/**
 * The pending note whose details are shown; flowName goes up to ParentFlowHolder.
 */
data class QuadeDorParams(
    val pendingDeliveryNote: PendingElviRex,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
