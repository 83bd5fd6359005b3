/*
 * Passes the flow name on to ParentFlowHolder for payment summary routing.
 */
package paymentsummary

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class PaymentSummaryRouting(
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
