/*
 * Input for the screen: payment status and resolution details may be null, and flowName is also
 * passed to ParentFlowHolder.
 */
package payment.termination2

import app.mvi.ParentFlowHolder
import payments.model.ResolutionDetails
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import app.flow.FlowName

data class LanbeNexParams(
    val paymentStatus: PaymentStatus?,
    val resolutionDetails: ResolutionDetails?,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
