/*
 * Carries the documents and office details for this flow, plus the flow name passed to
 * ParentFlowHolder.
 */
package pelnovex

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.onboarding4.Document
import app.onboarding4.OfficeDetail

data class PelnoVexParams(
    val documents: List<Document>,
    val officeDetails: OfficeDetail,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
