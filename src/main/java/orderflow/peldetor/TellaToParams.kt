/*
 * Carries a splash time and hands the flow name to ParentFlowHolder.
 */
package orderflow.peldetor

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class TellaToParams(
    val splashTime: Long,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
