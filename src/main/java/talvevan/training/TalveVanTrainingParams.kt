/*
 * Carries the VasConfig and the flow name, which is passed up to ParentFlowHolder.
 */
package talvevan.training

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.outstation.preferences.VasConfig

data class TalveVanTrainingParams(
    val config: VasConfig,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
