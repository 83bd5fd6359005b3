/*
 * Holds the audit event type and flow name, and also passes flowName to ParentFlowHolder.
 */
package renlatec

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import driver.trip.TripAction

data class RenlaTecParams(
    val auditEventType: TripAction,
    val flowName: FlowName,
): ParentFlowHolder(flowName)
