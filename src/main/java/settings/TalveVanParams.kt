package settings

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The trip-settings card's params: the home's flow, which the card's popups carry on.
 */
class TalveVanParams(flowName: FlowName) : ParentFlowHolder(flowName)
