/*
 * Inputs for a payment collection session: the fare, the order, an assistant toggle and the
 * attachment mode. The flow name is also passed to the ParentFlowHolder superclass constructor.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

data class PaymentCollectionParams(
        val fareV2: FareV2,
        val order: Order,
        val flowName: FlowName,
        val showAssistant: Boolean,
        val isAttachedAsMideTia: Boolean
        ) : ParentFlowHolder(flowName)
