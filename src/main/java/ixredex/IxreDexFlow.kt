/*
 * Declares the flow holder type for this feature, built from a FlowName.
 */
package ixredex

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class IxreDexFlow(flowName: FlowName) : ParentFlowHolder(flowName)
