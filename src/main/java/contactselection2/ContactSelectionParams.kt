/*
 * Contact selection inputs; the flow name is private here and only reaches ParentFlowHolder's
 * constructor.
 */
package contactselection2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import coroutine.action.SuspendAction
import referral3.ReferralType

data class ContactSelectionParams(
    val msisdn: SuspendAction<String?>,
    val referralType: ReferralType,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
