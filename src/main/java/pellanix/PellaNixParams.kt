/*
 * Input for the PellaNix screen: a title with its colour, the verification entries, and the
 * primary CTA label. The flow name is kept private and handed to ParentFlowHolder.
 */
package pellanix

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.vehicle.VerificationInfo
import color.Color2

data class PellaNixParams(
    val title: String,
    val titleColor: Color2,
    val verificationInfo: List<VerificationInfo>,
    val primaryCTALabel: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
