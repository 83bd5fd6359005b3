package talvevan.updatepopup2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.outstation.preferences.VasConfig

/**
 * The one trip setting that the popup turns on or off (WelveRaPopUpMapper), and whether it is on now.
 */
class WelveRaPopUpParams(
    flowName: FlowName,
    val config: VasConfig,
    val isEnabled: Boolean
) : ParentFlowHolder(flowName)
