/*
 * ElmeVex interactor parameters; carries only the parent FlowName via ParentFlowHolder.
 */
package alvilin

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class TalbeRaParams(flowName: FlowName) : ParentFlowHolder(flowName)
