/*
 * Carries a stream that says whether a signature is present, plus the flow name passed on to
 * ParentFlowHolder.
 */
package app.signature.assistant2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.Flow

data class SoltaTiaParams(
  val signaturePresentStream: Flow<Boolean>,
  private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
