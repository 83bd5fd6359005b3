/*
 * Carries the parent flow name plus a swipe-button V2 flag.
 */
package app.goonline

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class EldeLixParams constructor(
    flowName: FlowName,
    val canUseSwipeButtonV2: Boolean
) : ParentFlowHolder(flowName)
