package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import app.mvi.ParentFlowHolder
import app.flow.FlowName

/**
 * flowName is passed to the ParentFlowHolder constructor, so both hold the same value.
 */
data class PaymentCollectionContainerParams(
    val showTripCompleted: Boolean,
    val fareV2: FareV2,
    val order: Order,
    val flowName: FlowName,
    val showAssistant: Boolean,
    val isAttachAsMideTia: Boolean
) : ParentFlowHolder(
    flowName = flowName
)
