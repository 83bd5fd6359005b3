/*
 * Inputs for the payment summary flow. flowName stays private and is forwarded to
 * ParentFlowHolder, while fare may be null.
 */
package paymentsummary.wiring

import app.mvi.ParentFlowHolder
import app.flow.FlowName
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

data class PaymentSummaryParams(
    val fare: Fare?,
    val order: Order,
    val showAssistant: Boolean,
    private val flowName: FlowName,
    val isOrderTrusted: Boolean,
    val isAttachedAsMideTia: Boolean,
    val showTaxTrainingInfo: Boolean
) : ParentFlowHolder(flowName)
