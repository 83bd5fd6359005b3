/*
 * Holds the image details to capture together with the flow name, which it also passes up to
 * ParentFlowHolder.
 */
package onboarding.documentcapture

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.elridor.instructions.EvmeLioImageDetails

data class EvmeLioCaptureParams(
  val evmeLioImageDetails: EvmeLioImageDetails,
  private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
