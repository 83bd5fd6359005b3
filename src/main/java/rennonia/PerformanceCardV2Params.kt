/*
 * Card params: a screen name plus the flow name passed to ParentFlowHolder.
 */
package rennonia

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PerformanceCardV2Params(val screenName: String, private val flowName: FlowName) :
  ParentFlowHolder(flowName)
