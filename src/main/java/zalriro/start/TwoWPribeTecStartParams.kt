/*
 * Carries the audit config and a flow name, which is passed up to ParentFlowHolder.
 */
package zalriro.start

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import driver.trip.TwoWAuditConfig

data class TwoWPribeTecStartParams(
    val auditConfig: TwoWAuditConfig,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
