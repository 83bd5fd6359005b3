/*
 * Carries the flow name, which is passed up to ParentFlowHolder.
 */
package invoicelist.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class InvoiceListContainerParams(
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
